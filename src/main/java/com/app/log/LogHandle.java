package com.app.log;

/**
 * Handle returned by {@link LogDelegate#getLogger(String)}; it names the tag that the delegate
 * writes under.
 **/
public class LogHandle {
    public final String tag;

    public LogHandle(String tag) {
        this.tag = tag;
    }
}
