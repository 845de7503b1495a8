/*
 * Forwards debounced clicks to LoginAddInfoActivity.onClick with the clicked view, so the activity
 * decides what the click means; the base class drops clicks that arrive too soon after another.
 */
package com.melsalio.android.activity.login;

import butterknife.internal.DebouncingOnClickListener;

class AddInfoNextClickListener extends DebouncingOnClickListener {
  final LoginAddInfoActivity$$ViewBinder binder;
  final LoginAddInfoActivity activity;

  AddInfoNextClickListener(LoginAddInfoActivity$$ViewBinder binder,
      LoginAddInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }
}
