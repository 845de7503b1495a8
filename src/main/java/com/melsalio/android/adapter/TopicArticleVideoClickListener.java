package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ShowVideoActivity;

import java.util.ArrayList;

/**
 * Opens ShowVideoActivity for an article in a topic's list, passing the first entry of the raw
 * urls list under "videoUrl".
 */
class TopicArticleVideoClickListener implements View.OnClickListener {
  final TopicArticleListAdapter adapter;

  final ArrayList urls;

  TopicArticleVideoClickListener(TopicArticleListAdapter adapter, ArrayList urls) {
    this.adapter = adapter;
    this.urls = urls;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, ShowVideoActivity.class);
    // The list must be non-empty and hold a String first; otherwise get(0) or the cast throws.
    intent.putExtra("videoUrl", (String) (this.urls.get(0)));
    this.adapter.context.startActivity(intent);
  }
}
