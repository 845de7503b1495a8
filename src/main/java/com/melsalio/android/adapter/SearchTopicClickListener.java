/*
 * Opens TopicDetailActivity for a clicked row in the topic search results, passing the topic's id
 * as the "ID" extra.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class SearchTopicClickListener implements View.OnClickListener {
  final SearchTopicAdapter adapter;

  final TopicBean topic;

  SearchTopicClickListener(SearchTopicAdapter adapter, TopicBean topic) {
    this.adapter = adapter;
    this.topic = topic;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, TopicDetailActivity.class);
    // The TopicBean is fixed per row at construction, so each listener opens the topic it was
    // created with.
    intent.putExtra("ID", topic.getId());
    this.adapter.context.startActivity(intent);
  }
}
