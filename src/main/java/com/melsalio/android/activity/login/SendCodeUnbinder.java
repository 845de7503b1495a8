/*
 * Reverses LoginSendCodeActivity$$ViewBinder.bind: the close and next views it stored lose their
 * listeners, and ivClose, etMobile and btnNext are nulled. A second unbind throws
 * IllegalStateException.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class SendCodeUnbinder<T extends LoginSendCodeActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View btnNextView;

  protected SendCodeUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    ivCloseView.setOnClickListener(null);
    target.ivClose = null;
    target.etMobile = null;
    btnNextView.setOnClickListener(null);
    target.btnNext = null;
  }
}
