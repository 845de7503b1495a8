/*
 * Handles a subscribe click for a topic. It asks the request manager to like the topic by its id,
 * then updates the count and the buttons locally without waiting for a reply.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.TextView;

import com.melsalio.android.bean.TopicBean;

class ProductDetailSubscribeListener implements View.OnClickListener {
  final ProductDetailActivity activity;
  final TopicBean bean;
  final TextView countView;
  final TextView subscribeButton;
  final View subscribedView;

  ProductDetailSubscribeListener(ProductDetailActivity activity,
                                 TopicBean bean, TextView countView, TextView subscribeButton, final View subscribedView) {
    this.activity = activity;
    this.bean = bean;
    this.countView = countView;
    this.subscribeButton = subscribeButton;
    this.subscribedView = subscribedView;
  }

  @Override
  public void onClick(View view) {
    activity.requestManager.likeTopic(bean.getId());
    // subscribed_count must be a decimal integer string, or Integer.valueOf throws
    // NumberFormatException. For example, "12" is shown as 13 followed by the fixed suffix.
    int count = Integer.valueOf(bean.getSubscribed_count());
    countView.setText(count + 1 + "人订阅");
    // Hiding the button after the click stops it from adding to the count again.
    subscribeButton.setEnabled(false);
    subscribeButton.setVisibility(View.GONE);
    subscribedView.setVisibility(View.VISIBLE);
  }
}
