/*
 * Shows an image in two layers. Fresco loads the full image into the drawee, while a background
 * thread downloads the same image with OkHttp, decodes a tiny sample and blurs it. The blurred
 * result is posted through the Handler and set on the ImageView as a preview. Bitmaps are held
 * through soft references and the view through a weak one, and cancel undoes all of this.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.melsalio.android.api.HttpClient;
import com.facebook.drawee.view.SimpleDraweeView;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class ImageLoadTask implements Handler.Callback, Runnable{

	private Thread loaderThread;
	/**
	 * Message code used both to post the blurred result and to remove pending posts in cancel.
	 */
	private int messageWhat = 1;
	private SoftReference<Bitmap> originalBitmap;
	private SoftReference<Bitmap> blurredBitmap;
	private SoftReference<Bitmap> thumbnail;
	private Call request;
	private SoftReference<Context> contextRef;
	private WeakReference<ImageView> imageViewRef;
	private SimpleDraweeView drawee;

	private BlurHelper blurHelper;
	private BitmapFactory.Options decodeOptions;
	private FrescoImageLoader frescoLoader;
	private Handler handler;
	
	public ImageLoadTask(Context context, String imageUrl, ImageView imageView, final SimpleDraweeView drawee){
		this.contextRef = new SoftReference<Context>(context);
		this.imageViewRef = new WeakReference<ImageView>(imageView);
		this.drawee = drawee;
		// The Handler binds to the constructing thread's Looper, so the constructor needs a Looper
		// thread. handleMessage then runs on that thread and touches the ImageView.
		this.handler = new Handler(this);
		this.frescoLoader = new FrescoImageLoader();
		blurHelper = new BlurHelper();
		decodeOptions = new BitmapFactory.Options();
		decodeOptions.inPreferredConfig = Bitmap.Config.ALPHA_8;
		// BitmapFactory rounds a sample size down to a power of two, so 50 decodes at 1/32 per
		// side.
		decodeOptions.inSampleSize = 50; // work fast
		decodeOptions.inJustDecodeBounds = false;
		startLoading(imageUrl);
	}
	
	private void startLoading(String imageUrl) {
		Request okHttpRequest = new Request.Builder().url(imageUrl).build();
		request = HttpClient.getClient().newCall(okHttpRequest);
		// Fresco gets the URI from ImageUriBuilder, while the OkHttp call above uses imageUrl as
		// given.
		Uri uri = ImageUriBuilder.toUri(imageUrl);
		frescoLoader.loadImage(uri, drawee);
		
		loaderThread = new Thread(this);
		loaderThread.start();
	}

	/**
	 * Stops the thread, takes the preview off the view, frees the bitmaps, cancels the HTTP call,
	 * and drops any pending message so that nothing draws recycled pixels.
	 */
	public void cancel(){
		if(loaderThread.isAlive()){
			loaderThread.interrupt();
		}
		if(imageViewRef.get() != null){
			imageViewRef.get().setImageDrawable(null);
		}
		recycleBitmaps();
		if(request != null){
			request.cancel();
		}
		if(handler.hasMessages(messageWhat)){
			handler.removeMessages(messageWhat);
		}
		System.gc();
	}
	
	private void recycleBitmaps(){
		if(blurredBitmap != null && blurredBitmap.get() != null){
			blurredBitmap.get().recycle();
		}
		if(originalBitmap != null && originalBitmap.get() != null){
			originalBitmap.get().recycle();
		}
		if(thumbnail != null && thumbnail.get() != null){
			thumbnail.get().recycle();
		}
		System.gc();
	}

	@Override
	public void run() {
		InputStream inputStream = null;
		// Frees any bitmaps from an earlier run before downloading again.
		recycleBitmaps();
		Response response = null;
		try{
			response = request.execute();
			inputStream = response.body().byteStream();
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
			if(bitmap != null){
				originalBitmap = new SoftReference<>(bitmap);
				if(originalBitmap.get() != null && contextRef.get() != null){
					blurredBitmap = new SoftReference<Bitmap>(blurHelper.blur(contextRef.get(), originalBitmap.get()));
					// BlurHelper writes into a copy, so the small source is no longer needed once
					// the blur is done.
					if(!originalBitmap.get().isRecycled()){
						originalBitmap.get().recycle();
					}
					if(blurredBitmap.get() != null){
						// The message carries no payload, and handleMessage reads blurredBitmap
						// itself when it runs.
						handler.sendEmptyMessage(messageWhat);
					}
				}
			}
			
		} catch(Throwable throwable){
			throwable.printStackTrace();
		} finally{
			if(inputStream != null){
				try {
					inputStream.close();
				} catch (Throwable throwable) {
					throwable.printStackTrace();
				}
			}
			// Closing the response releases the OkHttp connection even when decoding failed.
			if(response != null){
				response.close();
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == messageWhat){
			if(this.imageViewRef.get() != null && blurredBitmap.get() != null){
				this.imageViewRef.get().setImageBitmap(blurredBitmap.get());
			}
		}
		// Returning false lets the Handler's own handleMessage run as well, which does nothing for
		// a plain Handler.
		return false;
	}
}
