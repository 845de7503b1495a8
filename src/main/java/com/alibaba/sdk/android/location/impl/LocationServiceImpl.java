/*
 * Finds the device's current location by asking two LocationServiceProvider services from the
 * application context, each picked by a location_provider filter. The amap provider is tried
 * first, and the native one only when that produced nothing. For each provider a fresh single
 * update is requested, and the last known location is the fallback. Exceptions from a provider are
 * swallowed, so a null result means neither provider gave a location.
 */
package com.alibaba.sdk.android.location.impl;

import android.location.Location;

import com.alibaba.sdk.android.location.LocationService;
import com.alibaba.sdk.android.location.LocationServiceProvider;
import com.alibaba.sdk.android.system.SystemContext;

import java.util.Collections;
import java.util.Map;

public class LocationServiceImpl implements LocationService {

    public static final LocationService INSTANCE = new LocationServiceImpl();
    /**
     * Single-entry filters passed to getService to choose which registered provider backs the
     * lookup.
     */
    private static final Map<String, String> AMAP_LOCATION_SERVICE_PROVIDER_FILTER = Collections.singletonMap("location_provider", "amap");
    private static final Map<String, String> NATIVE_LOCATION_SERVICE_PROVIDER_FILTER = Collections.singletonMap("location_provider", "native");

    @Override
    public Location getCurrentLocation() {
        Location location = null;

        LocationServiceProvider amapLocationServiceProvider = SystemContext.appContext.getService(LocationServiceProvider.class, AMAP_LOCATION_SERVICE_PROVIDER_FILTER);
        if (amapLocationServiceProvider != null) {
            try {
                location = amapLocationServiceProvider.requestSingleLocationUpdate();
                if (location == null) {
                    location = amapLocationServiceProvider.getLastKnownLocation();
                }
            } catch (Exception e) {

            }
        }

        // Also reached when the amap provider threw, because location is still null in that case.
        if (location == null) {
            LocationServiceProvider nativeLocationServiceProvider = SystemContext.appContext.getService(LocationServiceProvider.class, NATIVE_LOCATION_SERVICE_PROVIDER_FILTER);
            if (nativeLocationServiceProvider != null) {
                try {
                    location = nativeLocationServiceProvider.requestSingleLocationUpdate();
                    if (location == null) {
                        location = nativeLocationServiceProvider.getLastKnownLocation();
                    }
                } catch (Exception e) {

                }
            }
        }

        return location;
    }

}
