/*
 * Pull-to-refresh handler for the discovery fragment. The library's default content check decides
 * whether a pull may start. A started refresh posts a task on the frame that calls the fragment's
 * reloadData two seconds later.
 */
package com.melsalio.android.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class DiscoveryListener implements PtrHandler {
  final DiscoveryFragment fragment;

  DiscoveryListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    frame.postDelayed(new DiscoveryDelayedTask(this), 2000L);
  }
}
