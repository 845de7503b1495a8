/*
 * Opens ArticleDetailActivity for an article clicked inside a topic's article list, with its
 * readability as "isRead", its id as "ID" and its source URL as "url".
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.bean.ArticleBean;

class TopicArticleClickListener implements View.OnClickListener {
  final TopicArticleListAdapter adapter;

  final ArticleBean article;

  TopicArticleClickListener(TopicArticleListAdapter adapter, ArticleBean article) {
    this.adapter = adapter;
    this.article = article;
  }

  @Override
  public void onClick(View view) {
      Intent intent = new Intent(this.adapter.context, ArticleDetailActivity.class);
      intent.putExtra("isRead", this.article.getIs_readable());
      intent.putExtra("ID", this.article.getId());
      intent.putExtra("url", this.article.getSource_url());
      // These extras match those set by the subscribed-feed listener, so ArticleDetailActivity
      // gets the same keys from both lists.
      this.adapter.context.startActivity(intent);
  }
}
