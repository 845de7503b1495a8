/*
 * Connects a pull-to-refresh frame to MoreArticleActivity. The frame asks checkCanDoRefresh
 * whether a pull may start and calls onRefreshBegin once it does, which hands off to the
 * activity's refresh.
 */
package com.melsalio.android.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler for MoreArticleActivity: a pull reloads the first page.
 */
class ArticleRefreshHandler implements PtrHandler {
  final MoreArticleActivity activity;

  ArticleRefreshHandler(MoreArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // True only when the content is at its top, so a pull in the middle of the list scrolls
    // instead of refreshing.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.refresh();
  }
}
