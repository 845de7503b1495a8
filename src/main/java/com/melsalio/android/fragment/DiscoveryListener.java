package com.melsalio.android.fragment;

import android.view.View;

/**
 * Pull-to-refresh handler for DiscoveryFragment.
 */
class DiscoveryListener implements c.a.a.a.a.g {
  final DiscoveryFragment fragment;

  DiscoveryListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(c.a.a.a.a.b_2 frame, View content, View header) {
    return c.a.a.a.a.a_2.b(frame, content, header);
  }

  @Override
  public void a(c.a.a.a.a.b_2 frame) {
    // Reloads after 2000 ms, so the refresh header stays visible for two seconds.
    frame.postDelayed(new DiscoveryDelayedTask(this), 2000L);
  }
}
