package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as LoginForgetCloseClickListener; debouncing drops repeat taps before the activity's
 * onClick sees them.
 */
class LoginForgetNextClickListener extends DebouncingOnClickListener {
  /**
   * The binder reference is kept alongside the activity; both are set once in the constructor and
   * never reassigned.
   */
  final LoginForgetActivity$$ViewBinder binder;

  final LoginForgetActivity activity;

  LoginForgetNextClickListener(LoginForgetActivity$$ViewBinder binder,
      LoginForgetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife keeps one debounce flag for all DebouncingOnClickListener instances, so a tap
    // here briefly blocks taps on the other buttons.
    activity.onClick(view);
  }
}
