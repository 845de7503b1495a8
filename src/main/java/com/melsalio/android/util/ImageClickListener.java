/*
 * Opens ImageGalleryActivity on click, passing the full URL list and the index stored as the
 * clicked view's Integer tag.
 */
package com.melsalio.android.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsalio.android.galleryView.ImageGalleryActivity;

import java.util.ArrayList;

public class ImageClickListener implements View.OnClickListener {
	private ArrayList<String> imageUrls = new ArrayList<>();
	private Context context;
	Intent intent;
	public ImageClickListener(Context context, ArrayList<String> urls, int usingIndex){
		this.context = context;
		this.imageUrls = urls;
		// One Intent is built here and reused, and each click overwrites its EXTRA_URLS and
		// EXTRA_INDEX extras.
		intent = new Intent(context, ImageGalleryActivity.class);
		intent.putExtra("ID", usingIndex);
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// Views without an Integer tag open at index 0.
		int index = 0;
		if(tag != null && tag instanceof Integer){
			index = ((Integer)tag).intValue();
		}
		intent.putExtra("EXTRA_URLS", imageUrls);
		intent.putExtra("EXTRA_INDEX", index);
		context.startActivity(intent);
	}

}
