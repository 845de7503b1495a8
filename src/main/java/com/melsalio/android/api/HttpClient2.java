package com.melsalio.android.api;

import android.os.Handler;
import android.os.Looper;

import d.as;

import java.util.concurrent.TimeUnit;

/**
 * Holds one process-wide client built on first use, plus a Handler bound to the main looper for
 * posting results back to the UI thread.
 */
public class HttpClient2 {
    private static as sharedClient = null;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking: the outer null test skips the lock once built, and the inner test
     * stops two threads that both passed the outer test from each building a client.
     */
    public static as getClient() {
        if(sharedClient == null) {
            synchronized(HttpClient2.class) {
                if(sharedClient == null) {
                    sharedClient = (new as()).x().a(30L, TimeUnit.SECONDS).b(30L, TimeUnit.SECONDS).c(30L, TimeUnit.SECONDS).b();
                }
            }
        }

        return sharedClient;
    }
}
