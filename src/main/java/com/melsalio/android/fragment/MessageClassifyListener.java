/*
 * Pull-to-refresh handler for the message classify fragment. The library's default content check
 * decides whether a pull may start. A started refresh posts a zero-delay task, so refreshFirstPage
 * runs after this callback returns, not inside it.
 */
package com.melsalio.android.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MessageClassifyListener implements PtrHandler {
  final MessageClassifyFragment fragment;

  MessageClassifyListener(MessageClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    frame.postDelayed(new MessageClassifyDelayedTask(this), 0L);
  }
}
