package com.melsalio.android.util;

import android.graphics.Bitmap;

/**
 * Receives the image a BitmapLoader fetched, on the main thread; null when it could not be loaded.
 */
public interface BitmapCallback {
    /**
     * May arrive after the screen closed unless the loader was released.
     */
    void onBitmapLoaded(Bitmap bitmap);
}
