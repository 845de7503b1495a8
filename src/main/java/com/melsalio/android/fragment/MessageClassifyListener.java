package com.melsalio.android.fragment;

import android.view.View;

/**
 * Pull-to-refresh handler for MessageClassifyFragment.
 */
class MessageClassifyListener implements c.a.a.a.a.g {
  final MessageClassifyFragment fragment;

  MessageClassifyListener(MessageClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(c.a.a.a.a.b_2 frame, View content, View header) {
    return c.a.a.a.a.a_2.b(frame, content, header);
  }

  @Override
  public void a(c.a.a.a.a.b_2 frame) {
    // Posted with no delay, so the refresh runs on the next pass of the frame's message queue
    // rather than inside this callback.
    frame.postDelayed(new MessageClassifyDelayedTask(this), 0L);
  }
}
