/*
 * Turns expression keys into parts of the device's current position. getValue fetches a Location
 * from LocationServiceImpl.INSTANCE and returns its latitude, longitude, accuracy or altitude as a
 * string.
 */
package com.alibaba.sdk.android.location.impl;

import android.location.Location;

import com.alibaba.sdk.android.el.ELResolverProvider;

public class LocationELResolverProvider implements ELResolverProvider {

    public static final ELResolverProvider INSTANCE = new LocationELResolverProvider();

    @Override
    public String getValue(String key) {
        String value = null;
        Location location = LocationServiceImpl.INSTANCE.getCurrentLocation();
        // Any other key, or no available location, yields null. The location is fetched on every
        // call, even when the key is unknown.
        if (location != null) {
            if ("latitude".equals(key)) {
                value = String.valueOf(location.getLatitude());
            } else if ("longitude".equals(key)) {
                value = String.valueOf(location.getLongitude());
            } else if ("accuracy".equals(key)) {
                value = String.valueOf(location.getAccuracy());
            } else if ("altitude".equals(key)) {
                value = String.valueOf(location.getAltitude());
            }
        }
        return value;
    }

}
