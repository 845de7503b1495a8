/*
 * Clears the view fields bound into RankActivity and detaches the click listeners of the week and
 * total views. unbind works once; a second call throws IllegalStateException.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class RankActivityUnbinder<T extends RankActivity> implements Unbinder {
  private T target;

  /**
   * weekView and totalView must be assigned before unbind, because unbindViews calls
   * setOnClickListener on both.
   */
  View weekView;

  View totalView;

  protected RankActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    weekView.setOnClickListener(null);
    target.tvWeek = null;
    totalView.setOnClickListener(null);
    target.tvTotal = null;
    target.viewSearch = null;
    target.viewpager = null;
    target.toobar = null;
  }
}
