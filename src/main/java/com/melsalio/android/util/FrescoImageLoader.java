/*
 * Builds Fresco requests that decode images at a bounded size and attaches them to a
 * SimpleDraweeView, reusing the view's current controller.
 */
package com.melsalio.android.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoImageLoader {

	public void loadResized(Uri uri, SimpleDraweeView imageView, int size) {
		// ResizeOptions asks Fresco to decode at about size by size pixels instead of full
		// resolution.
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
				.setResizeOptions(new ResizeOptions(size, size))
				.build();
		// Passing the old controller lets Fresco reuse it when the view is rebound to a new image,
		// as in a list.
		DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(request).build();
		imageView.setController(controller);
	}
	
	public void loadImage(Uri uri, SimpleDraweeView imageView) {
		// Same as loadResized, with a fixed 640-pixel bound.
		ResizeOptions size = new ResizeOptions(640, 640);
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
				.setResizeOptions(size)
				.build();
		DraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(request).build();
		imageView.setController(controller);
	}
	
}
