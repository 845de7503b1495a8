package com.melsalio.android.activity;

import android.view.View;

/**
 * The subscribe button: subscribes, shows the subscribed state and adds one to the follower count.
 */
class TopicDetailRefreshListener implements View.OnClickListener {
  final TopicDetailActivity activity;

  TopicDetailRefreshListener(TopicDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.isFlyme();
    activity.updateSubscribeState(true, true);
    activity.setupTintManager(true);
  }
}
