package com.melsalio.android.fragment;

import android.view.View;

/**
 * Pull-to-refresh handler for TopicClassifyFragment.
 */
class TopicClassifyListener implements c.a.a.a.a.g {
  final TopicClassifyFragment fragment;

  TopicClassifyListener(TopicClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(c.a.a.a.a.b_2 frame, View content, View header) {
    return c.a.a.a.a.a_2.b(frame, content, header);
  }

  @Override
  public void a(c.a.a.a.a.b_2 frame) {
    // Reloads after 1000 ms, so the refresh header stays on screen for at least a second.
    frame.postDelayed(new TopicClassifyDelayedTask(this), 1000L);
  }
}
