/*
 * Opens TopicDetailActivity when a topic in the classified topic list is clicked, starting it from
 * the TopicClassifyAdapter's context and passing the topic's id under the extra key "ID".
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class TopicClassifyClickListener implements View.OnClickListener {
  final TopicClassifyAdapter adapter;

  final TopicBean topic;

  TopicClassifyClickListener(TopicClassifyAdapter adapter, TopicBean topic) {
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
