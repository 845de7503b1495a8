/*
 * Maps a toggle to a topic status sent through the activity's request manager: on sends 1 and off
 * sends 0. topicId is read from the activity at toggle time.
 */
package com.melsalio.android.activity;

import com.melsalio.android.view.OnToggleListener;

class TopicDetailToggleListener implements OnToggleListener {
  final TopicDetailActivity activity;

  TopicDetailToggleListener(TopicDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggle(boolean on) {
    if (on) {
      activity.requestManager.setTopicStatus(1, activity.topicId);
    } else {
      activity.requestManager.setTopicStatus(0, activity.topicId);
    }
  }
}
