/*
 * Opens TopicDetailActivity when the topic of a subscribed-feed article is clicked, starting it
 * from the SubscribedArticleAdapter's context with the topic's id under "ID".
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class SubscribedTopicClickListener implements View.OnClickListener {
  /**
   * The same SubscribedArticleAdapter also backs the article and video listeners of this feed.
   */
  final SubscribedArticleAdapter adapter;

  final TopicBean topic;

  SubscribedTopicClickListener(SubscribedArticleAdapter adapter, TopicBean topic) {
    this.adapter = adapter;
    this.topic = topic;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, TopicDetailActivity.class);
    intent.putExtra("ID",topic.getId());
    this.adapter.context.startActivity(intent);
  }
}
