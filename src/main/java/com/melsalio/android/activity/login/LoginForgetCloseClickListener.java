/*
 * Hands each click that gets past the debounce check to LoginForgetActivity's onClick, with the
 * clicked view, so the activity decides what happens.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetCloseClickListener extends DebouncingOnClickListener {
  final LoginForgetActivity$$ViewBinder binder;

  final LoginForgetActivity activity;

  LoginForgetCloseClickListener(LoginForgetActivity$$ViewBinder binder,
      LoginForgetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
