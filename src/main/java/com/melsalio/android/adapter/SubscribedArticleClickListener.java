/*
 * Opens ArticleDetailActivity for every article clicked in the subscribed feed, with no branch to
 * ArticleOriginActivity as in the search-result listener.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.bean.ArticleBean;

class SubscribedArticleClickListener implements View.OnClickListener {
  final SubscribedArticleAdapter adapter;

  final ArticleBean article;

  SubscribedArticleClickListener(SubscribedArticleAdapter adapter, ArticleBean article) {
    this.adapter = adapter;
    this.article = article;
  }

  @Override
  public void onClick(View view) {
      Intent intent = new Intent(this.adapter.context, ArticleDetailActivity.class);
      // Three extras go with the Intent: the article's readability value as "isRead", its id as
      // "ID" and its source URL as "url".
      intent.putExtra("isRead", this.article.getIs_readable());
      intent.putExtra("ID", this.article.getId());
      intent.putExtra("url", this.article.getSource_url());
      this.adapter.context.startActivity(intent);
  }
}
