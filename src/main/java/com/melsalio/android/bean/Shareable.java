/*
 * Bundles share inputs as public fields: a Context, an image URL or Bitmap, a title, a description
 * (empty by default) and a link.
 */
package com.melsalio.android.bean;

import android.content.Context;
import android.graphics.Bitmap;

public class Shareable extends BaseBean {
    public Context context;

    public String imgUrl;

    public Bitmap bitmap;

    public String title;
    public String desc = "";

    public String shareUrl = "http://app.example/b/share/";

}
