package com.melsalio.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token in the prefs file "weibo.shared".
 */
public final class AccessTokenHelper {

    private AccessTokenHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("weibo.shared", Context.MODE_PRIVATE);
    }

    /**
     * Never null: with nothing stored the token is empty and not valid.
     */
    public static Oauth2AccessToken getToken(Context context) {
        SharedPreferences sp = prefs(context);
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(sp.getString("access_token", ""));
        // With nothing stored this is 0, so the token counts as expired.
        token.setExpiresTime(sp.getLong("expires_time", 0L));
        return token;
    }

    public static void saveToken(Context context, Oauth2AccessToken token) {
        // A null token leaves the stored one in place; it does not sign out.
        if (token == null) {
            return;
        }
        // apply writes to disk in the background; the in-memory prefs change at once.
        prefs(context).edit().putString("access_token", token.getToken()).putLong("expires_time", token.getExpiresTime()).apply();
    }
}
