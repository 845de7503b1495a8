/*
 * Clears the view fields bound into TopicDetailActivity and detaches the click listeners of four
 * views. unbind works once; a second call throws IllegalStateException because target is null by
 * then.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class TopicDetailActivityUnbinder<T extends TopicDetailActivity> implements Unbinder {
  private T target;

  /**
   * shareView, moreView, backView and titleView must all be assigned before unbind, because
   * unbindViews calls setOnClickListener on each of them.
   */
  View shareView;

  View moreView;

  View backView;

  View titleView;

  protected TopicDetailActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    shareView.setOnClickListener(null);
    target.ivShare = null;
    moreView.setOnClickListener(null);
    target.ivMore = null;
    backView.setOnClickListener(null);
    target.ivBack = null;
    target.circleProgress = null;
    target.progressBar = null;
    target.topView = null;
    target.scrimView = null;
    target.topLine = null;
    titleView.setOnClickListener(null);
    target.tvTitle = null;
    target.zoomListView = null;
  }
}
