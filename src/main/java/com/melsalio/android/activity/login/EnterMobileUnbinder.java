/*
 * Reverses the enter-mobile screen's binding. The four stored views (close, register, user
 * agreement and clear) have their click listeners removed, and their activity fields are nulled
 * along with etMobile.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class EnterMobileUnbinder<T extends LoginEnterMobileActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View btnRegisterView;

  View tvUserAgreementView;

  View tvCLearView;

  protected EnterMobileUnbinder(T target) {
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
    // etMobile has no stored view here, so only its field is cleared.
    target.etMobile = null;
    btnRegisterView.setOnClickListener(null);
    target.btnRegister = null;
    tvUserAgreementView.setOnClickListener(null);
    target.tvUserAgreement = null;
    tvCLearView.setOnClickListener(null);
    target.tvCLear = null;
  }
}
