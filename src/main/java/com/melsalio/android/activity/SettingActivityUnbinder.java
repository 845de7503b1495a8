/*
 * Clears the view fields bound into SettingActivity and detaches the click listeners of three
 * views. unbind works once; a second call throws IllegalStateException because target is null by
 * then.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
  private T target;

  /**
   * editView, clearView and exitView must be assigned before unbind, because unbindViews calls
   * setOnClickListener on each of them.
   */
  View editView;

  View clearView;

  View exitView;

  protected SettingActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolBar = null;
    target.sdvHead = null;
    target.tvName = null;
    editView.setOnClickListener(null);
    target.rlEdit = null;
    clearView.setOnClickListener(null);
    target.rlClear = null;
    exitView.setOnClickListener(null);
    target.tvExit = null;
    target.tvSize = null;
    target.switButton = null;
    target.rlReciverRoot = null;
  }
}
