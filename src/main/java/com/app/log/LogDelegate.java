package com.app.log;

/**
 * Logging backend used by {@link Logger}.
 **/
public interface LogDelegate {
    /**
     * Returns a handle for the given application name.
     */
    LogHandle getLogger(String appName);
    /**
     * General log function.
     * 
     * @param msg
     *            msg with formats.
     * @param args
     *             an object array filling the format.
     */
    public void log(String msg, Object... args);

    /**
     * Log for errors.
     * 
     * @param t
     *            an error to log.
     * @param msg
     *            additional extra information about the error.
     * @param args
     *            an object array filling the format.
     */
    public void logError(Throwable t, String msg, Object... args);
}
