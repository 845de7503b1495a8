package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the first listener: forwards a debounced click to SettingActivity.onClick.
 */
class SettingDebounceClickListener2 extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingDebounceClickListener2(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
