/*
 * Debounced listener that hands clicked views to LoginEnterMobileActivity.onClick, letting the
 * activity decide the action; the base class filters out clicks arriving too close to an earlier
 * one.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class EnterMobileNextClickListener extends DebouncingOnClickListener {
  final LoginEnterMobileActivity$$ViewBinder binder;
  final LoginEnterMobileActivity activity;

  EnterMobileNextClickListener(LoginEnterMobileActivity$$ViewBinder binder,
      LoginEnterMobileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
