/*
 * Opens TopicDetailActivity when the topic of a search-result article is clicked, starting it from
 * the search adapter's context with the topic's id under the extra key "ID".
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class SearchArticleTopicClickListener implements View.OnClickListener {
  final SearchArticleAdapter adapter;

  final TopicBean topic;

  SearchArticleTopicClickListener(SearchArticleAdapter adapter, TopicBean topic) {
    this.adapter = adapter;
    this.topic = topic;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, TopicDetailActivity.class);
    intent.putExtra("ID", topic.getId());
    this.adapter.context.startActivity(intent);
  }
}
