package com.melsalio.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.melsalio.android.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the signed-in user in MyApplication's prefs ("melsalio.shared"): "session", its
 * URL-encoded copy "sessionEncode" (sent by QueryBuilder on GET), "avatar" and "nick".
 */
public final class SessionStore {

    private SessionStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context must be a MyApplication, or the cast throws.
        return ((MyApplication) context.getApplicationContext()).getPrefs();
    }

    /**
     * "" when signed out, so it can go into a request as it is.
     */
    public static String readSession(Context context) {
        return prefs(context).getString("session", "");
    }

    public static boolean isLoggedIn(Context context) {
        // Signed in means any non-empty stored session.
        return ViewUtils.isNotEmpty(readSession(context));
    }

    /**
     * loginData is the user object of a login, register or profile answer. Only the keys it
     * carries are written: a profile update without "session" keeps the stored session.
     */
    public static void saveSession(Context context, String loginData, MyApplication app) {
        JSONObject user;
        try {
            user = new JSONObject(loginData);
        } catch (JSONException | NullPointerException e) {
            LogUtil.logException(e);
            return;
        }
        SharedPreferences.Editor editor = app.getPrefs().edit();
        // optString gives "" for a missing key, so an answer without a session keeps the stored
        // one.
        String session = user.optString("session");
        if (ViewUtils.isNotEmpty(session)) {
            editor.putString("session", session);
            // Encoded once here so each GET can send it as is; the two keys must always change
            // together.
            editor.putString("sessionEncode", Uri.encode(session));
        }
        // has() rather than optString, so a missing avatar is kept while an empty one is written.
        if (user.has("avatar")) {
            editor.putString("avatar", user.optString("avatar"));
        }
        if (user.has("nickname")) {
            editor.putString("nick", user.optString("nickname"));
        }
        editor.apply();
    }

    /**
     * Signs out on this device: the session and the stored profile are removed.
     */
    public static void clearSession(Context context) {
        // All four keys go in one edit, so no half-cleared state is stored.
        prefs(context).edit().remove("session").remove("sessionEncode").remove("avatar").remove("nick").apply();
    }
}
