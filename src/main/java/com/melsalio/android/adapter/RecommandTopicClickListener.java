/*
 * Opens TopicDetailActivity for a clicked recommended topic through the adapter's context, storing
 * the topic's id under "ID", the same key the other topic listeners here use.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;

class RecommandTopicClickListener implements View.OnClickListener {
  final RecommandTopicAdapter adapter;

  final TopicBean topic;

  RecommandTopicClickListener(RecommandTopicAdapter adapter, TopicBean topic) {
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
