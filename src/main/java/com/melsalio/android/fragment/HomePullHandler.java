package com.melsalio.android.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler for Homefragment.
 */
class HomePullHandler implements PtrHandler {
  final Homefragment fragment;

  HomePullHandler(Homefragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Refresh may start only when the content cannot scroll further up, so a pull inside a scrolled
   * list scrolls it instead.
   */
  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // Loads the first page, or asks for newer articles once the page is shown.
    fragment.onPullRefresh();
  }
}
