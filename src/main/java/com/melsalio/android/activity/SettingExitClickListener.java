/*
 * doClick runs only for clicks the debouncing base accepts; the clicked view is handed to
 * SettingActivity.onClick, the one handler the settings buttons share, which picks the action from
 * the view.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as SettingEditClickListener: forwards a debounced click to SettingActivity.onClick.
 */
class SettingExitClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingExitClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
