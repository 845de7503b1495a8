/*
 * Debounced listener put on btn_next by the send-code ViewBinder. Accepted clicks go to
 * LoginSendCodeActivity.onClick, where the number is checked and the reset request is sent.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeNextClickListener extends DebouncingOnClickListener {
  final LoginSendCodeActivity$$ViewBinder binder;
  final LoginSendCodeActivity activity;

  SendCodeNextClickListener(LoginSendCodeActivity$$ViewBinder binder,
      LoginSendCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
