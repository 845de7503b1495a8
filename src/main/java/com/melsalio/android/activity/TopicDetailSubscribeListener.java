package com.melsalio.android.activity;

import android.view.View;

/**
 * The subscribe button: subscribes, shows the subscribed state and adds one to the follower count.
 */
class TopicDetailSubscribeListener implements View.OnClickListener {
  final TopicDetailActivity activity;

  TopicDetailSubscribeListener(TopicDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Each tap runs all three steps with no debounce, so two taps add two to the count.
   */
  @Override
  public void onClick(View view) {
    activity.subscribeTopic();
    activity.updateSubscribeState(true, true);
    activity.updateSubscribedCount(true);
  }
}
