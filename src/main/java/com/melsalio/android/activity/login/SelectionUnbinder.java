package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

/**
 * Reverses the selection screen's binding. The close, mobile-login, wechat-login and register
 * views lose their click listeners, and the matching activity fields are nulled, followed by
 * rlBgRoot.
 */
public class SelectionUnbinder<T extends LoginSelectionActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View btnMobileLoginView;

  View btnWechatLoginView;

  View tvRegisterView;

  protected SelectionUnbinder(T target) {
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
    btnMobileLoginView.setOnClickListener(null);
    target.btnMobileLogin = null;
    btnWechatLoginView.setOnClickListener(null);
    target.btnWechatLogin = null;
    tvRegisterView.setOnClickListener(null);
    target.tvRegister = null;
    // rlBgRoot has no stored view, so only its field is cleared.
    target.rlBgRoot = null;
  }
}
