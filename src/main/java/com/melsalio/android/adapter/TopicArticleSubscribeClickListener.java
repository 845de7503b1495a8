/*
 * Subscribes to a topic from its article list and updates the row at once: it calls likeTopic on
 * the adapter's likeService, shows the subscriber count plus one, and swaps the subscribe button
 * for the subscribed badge.
 */
package com.melsalio.android.adapter;

import android.view.View;
import android.widget.TextView;

import com.melsalio.android.bean.TopicBean;

class TopicArticleSubscribeClickListener implements View.OnClickListener {
  final TopicArticleListAdapter adapter;

  final TopicBean topic;

  final TextView countText;

  final TextView subscribeButton;

  final View subscribedBadge;

  TopicArticleSubscribeClickListener(TopicArticleListAdapter adapter, TopicBean topic,
                                     TextView countText, TextView subscribeButton,
                                     View subscribedBadge) {
    this.adapter = adapter;
    this.topic = topic;
    this.countText = countText;
    this.subscribeButton = subscribeButton;
    this.subscribedBadge = subscribedBadge;
  }

  @Override
  public void onClick(View view) {
    this.adapter.likeService.likeTopic(this.topic.getId());
    // The count must parse as an integer or Integer.valueOf throws NumberFormatException; the bean
    // itself is not changed, so "12" shows as 13 followed by the fixed label.
    int counts = Integer.valueOf(topic.getSubscribed_count());
    this.countText.setText((counts + 1) + "人订阅");
    this.subscribeButton.setEnabled(false);
    this.subscribeButton.setVisibility(View.GONE);
    this.subscribedBadge.setVisibility(View.VISIBLE);
  }
}
