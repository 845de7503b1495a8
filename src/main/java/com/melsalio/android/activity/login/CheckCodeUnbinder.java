/*
 * Reverses the check-code screen's binding. The close, again and register views lose their click
 * listeners, and their activity fields are nulled together with tvMobileTips and etCode.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class CheckCodeUnbinder<T extends LoginCheckCodeActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View tvAgrainView;

  View btnRegisterView;

  protected CheckCodeUnbinder(T target) {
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
    // tvMobileTips and etCode have no stored view here, so only their fields are cleared.
    target.tvMobileTips = null;
    target.etCode = null;
    tvAgrainView.setOnClickListener(null);
    target.tvAgrain = null;
    btnRegisterView.setOnClickListener(null);
    target.btnRegister = null;
  }
}
