package com.melsalio.android.util;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Fetches one image (a share picture) and hands it to the callback instead of the gallery. It
 * starts in the constructor; the url may be relative to the image host.
 */
public class BitmapLoader extends BitmapDownloadTask {

	private BitmapCallback callback;

	public BitmapLoader(BitmapCallback callback, String url) {
		// No gallery target; results go through deliverBitmap to the callback instead.
		super(null);
		this.callback = callback;
		// A url that gives no Uri is passed on as a null url.
		Uri uri = ImageUriBuilder.toUri(url);
		// downloadBitmap takes a String[], so the array itself is passed as the params.
		execute((Object[]) new String[]{uri != null ? uri.toString() : null});
	}

	/**
	 * Drops the callback and stops the download, so a closed screen gets no result.
	 */
	public void release() {
		// Cleared before cancel, so a result already on its way reaches nobody.
		callback = null;
		cancel(true);
	}

	@Override
	protected void deliverBitmap(Bitmap bitmap) {
		if (callback != null) {
			callback.onBitmapLoaded(bitmap);
		}
	}
}
