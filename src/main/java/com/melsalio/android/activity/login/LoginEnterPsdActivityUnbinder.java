/*
 * Releases the views bound into a LoginEnterPsdActivity: unbind detaches the click listeners from
 * closeView and nextView and nulls the activity's view fields.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class LoginEnterPsdActivityUnbinder<T extends LoginEnterPsdActivity> implements Unbinder {
  private T target;

  View closeView;

  View nextView;

  protected LoginEnterPsdActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // The target is nulled after the reset, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    resetFields(target);
    target = null;
  }

  protected void resetFields(T target) {
    closeView.setOnClickListener(null);
    target.ivClose = null;
    target.etPsd = null;
    target.etPsdAgain = null;
    nextView.setOnClickListener(null);
    target.btnNext = null;
  }
}
