package com.melsalio.android.util;

import android.content.Context;

import com.melsalio.android.view.CustomToast;

/**
 * Shows a short message in the app's centred toast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * A null context (a detached screen) shows nothing.
     */
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding the screen that asked for it.
        new CustomToast(context.getApplicationContext()).showMessage(message);
    }
}
