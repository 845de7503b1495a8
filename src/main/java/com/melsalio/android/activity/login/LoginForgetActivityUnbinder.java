/*
 * Releases the views bound into a LoginForgetActivity, including the code and password fields:
 * unbind detaches the listeners from closeView and nextView, nulls those fields, then forgets the
 * target.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class LoginForgetActivityUnbinder<T extends LoginForgetActivity> implements Unbinder {
  private T target;

  View closeView;

  View nextView;

  protected LoginForgetActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    resetFields(target);
    target = null;
  }

  /**
   * closeView and nextView must already be assigned when unbind runs.
   */
  protected void resetFields(T target) {
    closeView.setOnClickListener(null);
    target.ivClose = null;
    target.etCode = null;
    target.etPsd = null;
    target.etPsdConfir = null;
    nextView.setOnClickListener(null);
    target.btnNext = null;
  }
}
