// Stand-in for the JPush push SDK cn.jpush.android.api.JPushInterface (no Android JPush client is served on
// Maven Central, and the real one needs native code and the vendor's push service). init gives the device
// a registration id once and keeps it, as the push service would; no pushes arrive on the host.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush.standin";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("registration_id")) {
            // Set at once here. The real SDK gets the id later from its push service.
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The id init gave this device, or "" before init. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registration_id", "");
    }
}
