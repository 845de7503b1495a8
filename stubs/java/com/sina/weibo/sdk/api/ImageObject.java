// Stand-in for the Weibo SDK com.sina.weibo.sdk.api.ImageObject: the picture of a Weibo share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public byte[] imageData;

    public final void setImageObject(Bitmap bitmap) {
        imageData = toBytes(bitmap);
    }
}
