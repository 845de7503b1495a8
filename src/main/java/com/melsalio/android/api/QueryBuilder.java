/*
 * Builds a URL query string from a parameter map, with pairs in the map's iteration order, joined
 * by "&" and prefixed with "?". For example, {a=1, b="x y"} gives "?a=1&b=x%20y".
 */
package com.melsalio.android.api;

import android.net.Uri;

import com.melsalio.android.MyApplication;

import java.util.Map;

public class QueryBuilder {

    public static String buildQuery(Map<String, Object> params, MyApplication app, boolean isSend) {
        StringBuilder builder = new StringBuilder();
        // When isSend is true, the result is an empty string and params is never read.
        if(isSend) {
            return builder.toString();
        } else {
            builder.append("?");
            int i = 0;

            for (String key : params.keySet()) {
                ++i;
                // The session value comes from the stored "sessionEncode" preference and is
                // inserted as stored, without Uri.encode. Other values are encoded, and the
                // counter i omits the "&" after the last pair.
                if(key.equals("session")) {
                    if(i < params.size()) {
                        builder.append(key + "=" + app.getPrefs().getString("sessionEncode", "") + "&");
                    } else {
                        builder.append(key + "=" + app.getPrefs().getString("sessionEncode", ""));
                    }
                } else if(i >= params.size()) {
                    builder.append(key + "=" + Uri.encode(params.get(key).toString()));
                } else {
                    builder.append(key + "=" + Uri.encode(params.get(key).toString()) + "&");
                }
            }

            return builder.toString();
        }
    }
}
