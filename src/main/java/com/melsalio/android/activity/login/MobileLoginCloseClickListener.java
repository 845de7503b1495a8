/*
 * Debounced click handler for LoginMobileLoginActivity. ButterKnife's base class drops clicks that
 * follow another too quickly, and each remaining click passes its view to the activity's onClick.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class MobileLoginCloseClickListener extends DebouncingOnClickListener {
  final LoginMobileLoginActivity$$ViewBinder binder;
  final LoginMobileLoginActivity activity;

  MobileLoginCloseClickListener(LoginMobileLoginActivity$$ViewBinder binder,
      LoginMobileLoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
