/*
 * Turns an image path into a Uri. Values not starting with "http" get a fixed image-host prefix,
 * others are parsed as they are, and null yields null.
 */
package com.melsalio.android.util;

import android.net.Uri;
import android.util.Log;

public class ImageUriBuilder {
	
	public static Uri toUri(String url){
		Uri uri = null;
		if(url != null && !url.startsWith("http")){
			Log.i("ImageUrl %s", "http://s.imagehost.example/" + url);
			uri = Uri.parse("http://s.imagehost.example/" + url);
		} else if(url != null){
			uri = Uri.parse(url);
		}
		return uri;
	}
	
}
