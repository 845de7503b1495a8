/*
 * Debounced click handler for LoginCheckCodeActivity. Clicks that come too quickly after the last
 * one are dropped, and the rest hand their view to the activity's onClick.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class CheckCodeAgainClickListener extends DebouncingOnClickListener {
  final LoginCheckCodeActivity$$ViewBinder binder;
  final LoginCheckCodeActivity activity;

  CheckCodeAgainClickListener(LoginCheckCodeActivity$$ViewBinder binder,
      LoginCheckCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
