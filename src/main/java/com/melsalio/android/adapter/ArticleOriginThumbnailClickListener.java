/*
 * Hands a thumbnail from the article-origin list to AliTradeLauncher.show2 on click, passing the
 * adapter's context as an Activity and the bound metadata entry's thumbnail.
 */
package com.melsalio.android.adapter;

import android.app.Activity;
import android.view.View;

import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.util.AliTradeLauncher;

class ArticleOriginThumbnailClickListener implements View.OnClickListener {
  final ArticleOriginAdapter adapter;

  final XindeDetailBean.MetadataEntity metadata;

  ArticleOriginThumbnailClickListener(ArticleOriginAdapter adapter, XindeDetailBean.MetadataEntity metadata) {
    this.adapter = adapter;
    this.metadata = metadata;
  }

  @Override
  public void onClick(View view) {
    // The cast throws ClassCastException unless the adapter's context is an Activity.
    AliTradeLauncher.show2((Activity) this.adapter.context, null, metadata.getThumbnail());
  }
}
