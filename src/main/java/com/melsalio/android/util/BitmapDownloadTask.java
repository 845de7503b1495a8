/*
 * Downloads an image URL on a background thread and saves the decoded bitmap to the gallery on the
 * main thread through ViewUtils.saveBitmapToGallery.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapDownloadTask extends AsyncTask {

	private Context context;
	
	public BitmapDownloadTask(Context context){
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The first execute argument must be the URL string.
		return downloadBitmap((String) params[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverBitmap((Bitmap) result);
	}

	protected Bitmap downloadBitmap(String... params) {
		Bitmap bitmap = null;
		String uri = params[0];
		// Any failure, including an unreachable URL or undecodable data, leaves the result null.
		try (InputStream is = new URL(uri).openStream()) {
			bitmap = BitmapFactory.decodeStream(is);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	protected void deliverBitmap(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		ViewUtils.saveBitmapToGallery(context, bitmap);
	}

}
