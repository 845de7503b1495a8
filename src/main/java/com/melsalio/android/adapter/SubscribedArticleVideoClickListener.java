/*
 * Opens ShowVideoActivity for a subscribed-feed article, passing the first entry of the raw urls
 * list as the "videoUrl" extra.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ShowVideoActivity;

import java.util.ArrayList;

class SubscribedArticleVideoClickListener implements View.OnClickListener {
  final SubscribedArticleAdapter adapter;

  final ArrayList urls;

  SubscribedArticleVideoClickListener(SubscribedArticleAdapter adapter, ArrayList urls) {
    this.adapter = adapter;
    this.urls = urls;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, ShowVideoActivity.class);
    // Needs a non-empty list whose first element is a String: an empty list makes get(0) throw
    // IndexOutOfBoundsException, and another type fails the cast.
    intent.putExtra("videoUrl", (String) (this.urls.get(0)));
    this.adapter.context.startActivity(intent);
  }
}
