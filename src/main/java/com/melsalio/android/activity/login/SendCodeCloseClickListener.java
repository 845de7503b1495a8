/*
 * Debounced listener that the send-code ViewBinder puts on the iv_close view. Each accepted click
 * goes to LoginSendCodeActivity.onClick, whose iv_close case finishes the screen.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeCloseClickListener extends DebouncingOnClickListener {
  final LoginSendCodeActivity$$ViewBinder binder;
  final LoginSendCodeActivity activity;

  SendCodeCloseClickListener(LoginSendCodeActivity$$ViewBinder binder,
      LoginSendCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
