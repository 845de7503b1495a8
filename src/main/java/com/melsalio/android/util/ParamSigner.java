package com.melsalio.android.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: every entry except "sign" whose value is non-null and non-empty,
 * sorted by key, joined as key=value with "&" (raw values), then MD5 in lowercase hex. The result
 * does not depend on the map's order.
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    public static String sign(Map<String, Object> params) {
        TreeMap<String, String> sorted = new TreeMap<String, String>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Null and empty values are left out, so a="" signs the same as leaving a out.
            if (!"sign".equals(entry.getKey()) && entry.getValue() != null && entry.getValue().toString().length() > 0) {
                sorted.put(entry.getKey(), entry.getValue().toString());
            }
        }
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (joined.length() > 0) {
                joined.append("&");
            }
            // E.g. {b=2, a=1, c=""} joins to "a=1&b=2" before hashing.
            joined.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return Md5Util.md5(joined.toString());
    }
}
