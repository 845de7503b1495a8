package com.app.log;

import android.util.Log;

/**
 * Default {@link LogDelegate}: formats the message with String.format and writes it to logcat
 * under the tag given to getLogger ("Logger" until then).
 **/
public class DefaultLogger implements LogDelegate {
    private String tag = "Logger";

    @Override
    public LogHandle getLogger(String appName) {
        tag = appName;
        return new LogHandle(appName);
    }

    @Override
    public void log(String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    @Override
    public void logError(Throwable t, String msg, Object... args) {
        Log.e(tag, format(msg, args), t);
    }

    /**
     * A message that does not fit its arguments is written as it is.
     */
    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
