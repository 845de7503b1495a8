/*
 * Both methods have empty bodies, so every call is a no-op.
 */
package com.melsalio.android.util;

public class LogUtil {
	public static void log(String key, String value) {
    }
	public static void logException(Throwable exception) {
    }
}
