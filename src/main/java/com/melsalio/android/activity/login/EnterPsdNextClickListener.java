/*
 * Forwards clicks to LoginEnterPsdActivity.onClick with the clicked view, after the debouncing
 * base class has filtered out rapid repeat clicks.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class EnterPsdNextClickListener extends DebouncingOnClickListener {
  final LoginEnterPsdActivity$$ViewBinder binder;
  final LoginEnterPsdActivity activity;

  EnterPsdNextClickListener(LoginEnterPsdActivity$$ViewBinder binder,
      LoginEnterPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
