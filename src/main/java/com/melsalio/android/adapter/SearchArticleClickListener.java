/*
 * Chooses a detail screen for a clicked search-result article from its getOriginal value as read
 * by ViewUtils.toBoolean. When that gives false it opens ArticleDetailActivity with readability,
 * id and source URL; otherwise it opens ArticleOriginActivity with only the id.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.ViewUtils;

class SearchArticleClickListener implements View.OnClickListener {
  final SearchArticleAdapter adapter;

  final ArticleBean article;

  SearchArticleClickListener(SearchArticleAdapter adapter, ArticleBean article) {
    this.adapter = adapter;
    this.article = article;
  }

  @Override
  public void onClick(View view) {
    // Only the "ID" extra is set on both branches; "isRead" and "url" exist only on the
    // ArticleDetailActivity path.
    if (!ViewUtils.toBoolean(this.article.getOriginal())) {
      Intent intent = new Intent(this.adapter.context, ArticleDetailActivity.class);
      intent.putExtra("isRead", this.article.getIs_readable());
      intent.putExtra("ID", this.article.getId());
      intent.putExtra("url", this.article.getSource_url());
      this.adapter.context.startActivity(intent);
    } else {
      Intent intent = new Intent(this.adapter.context, ArticleOriginActivity.class);
      intent.putExtra("ID", this.article.getId());
      this.adapter.context.startActivity(intent);
    }
  }
}
