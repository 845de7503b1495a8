package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that hands clicked views to LoginSelectionActivity.onClick, letting the
 * activity decide the action; the base class filters out clicks arriving too close to an earlier
 * one.
 */
class SelectionWechatLoginClickListener extends DebouncingOnClickListener {
  final LoginSelectionActivity$$ViewBinder binder;
  final LoginSelectionActivity activity;

  SelectionWechatLoginClickListener(LoginSelectionActivity$$ViewBinder binder,
      LoginSelectionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
