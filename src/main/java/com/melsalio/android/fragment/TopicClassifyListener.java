/*
 * Pull-to-refresh handler for the topic classify fragment. The library's default check decides
 * whether a pull can start. When a refresh begins, it posts a task to the frame that calls
 * reloadFirstPage one second later.
 */
package com.melsalio.android.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TopicClassifyListener implements PtrHandler {
  final TopicClassifyFragment fragment;

  TopicClassifyListener(TopicClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    frame.postDelayed(new TopicClassifyDelayedTask(this), 1000L);
  }
}
