/*
 * Opens ShowVideoActivity for one metadata entry in the article-origin list, passing the entry's
 * URL under the extra key "videoUrl"; the adapter's context both builds the Intent and starts the
 * activity.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ShowVideoActivity;
import com.melsalio.android.bean.XindeDetailBean;

class ArticleOriginVideoClickListener implements View.OnClickListener {
  final ArticleOriginAdapter adapter;

  final XindeDetailBean.MetadataEntity metadata;

  ArticleOriginVideoClickListener(ArticleOriginAdapter adapter, XindeDetailBean.MetadataEntity metadata) {
    this.adapter = adapter;
    this.metadata = metadata;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, ShowVideoActivity.class);
    // The URL is read at click time rather than at construction, so later changes to the same
    // entry are picked up.
    intent.putExtra("videoUrl", metadata.getUrl());
    this.adapter.context.startActivity(intent);
  }
}
