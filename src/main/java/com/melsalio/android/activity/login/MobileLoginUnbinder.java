/*
 * Reverses the mobile-login screen's binding. The close, next and forget views lose their click
 * listeners, and the matching activity fields are nulled along with etMobile, etPsd, bottomLine
 * and rlBgRoot.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class MobileLoginUnbinder<T extends LoginMobileLoginActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View btnNextView;

  View tvForgetView;

  protected MobileLoginUnbinder(T target) {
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
    // etMobile, etPsd, bottomLine and rlBgRoot have no stored view, so only their fields are
    // cleared.
    target.etMobile = null;
    target.etPsd = null;
    btnNextView.setOnClickListener(null);
    target.btnNext = null;
    tvForgetView.setOnClickListener(null);
    target.tvForget = null;
    target.bottomLine = null;
    target.rlBgRoot = null;
  }
}
