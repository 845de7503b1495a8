package com.melsalio.android.activity;

import android.view.View;

/**
 * The retry action shows the refresh state and then reloads the topic data.
 */
class TopicDetailRefreshListener implements View.OnClickListener {
  final TopicDetailActivity activity;

  TopicDetailRefreshListener(TopicDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.isFlyme();
    activity.refreshVisible(true, true);
    // Passing true requests a refresh, which happens after the indicator is made visible.
    activity.initData(true);
  }
}
