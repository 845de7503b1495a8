package com.melsalio.android.api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Holds one process-wide client built on first use, plus a Handler bound to the main looper for
 * posting results back to the UI thread.
 */
public class HttpClient2 {
    private static OkHttpClient sharedClient = null;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking: the outer null test skips the lock once built, and the inner test
     * stops two threads that both passed the outer test from each building a client.
     */
    public static OkHttpClient getClient() {
        if(sharedClient == null) {
            synchronized(HttpClient2.class) {
                if(sharedClient == null) {
                    sharedClient = (new OkHttpClient()).newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
                }
            }
        }

        return sharedClient;
    }
}
