/*
 * Routes static log calls to one shared LogDelegate; each getLogger call first replaces that
 * delegate with a new DefaultLogger, then returns its handle.
 */
package com.app.log;

public final class Logger {
    private static LogDelegate delegate = new DefaultLogger();

    private Logger() {
    }

    public static LogHandle getLogger(String appName){
        delegate = new DefaultLogger();
        return delegate.getLogger(appName);
    }

    public static void log(String msg, Object... args) {
        delegate.log(msg, args);
    }

    public static void logError(Throwable t, String msg, Object... args) {
        delegate.logError(t, msg, args);
    }
}
