/*
 * Opens TopicDetailActivity when a topic in the discover list is clicked, starting it from the
 * adapter's context and passing the topic's id under the extra key "ID".
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class DiscoverTopicClickListener implements View.OnClickListener {
  final DiscoverAdapter adapter;

  final TopicBean topic;

  DiscoverTopicClickListener(DiscoverAdapter adapter, TopicBean topic) {
    this.adapter = adapter;
    this.topic = topic;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, TopicDetailActivity.class);
    // The id is read when the click happens, from the TopicBean captured at construction.
    intent.putExtra("ID",topic.getId());
    this.adapter.context.startActivity(intent);
  }
}
