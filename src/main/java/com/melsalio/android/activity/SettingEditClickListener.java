/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through to
 * SettingActivity.onClick, passing the view so that shared handler can tell which setting button
 * fired.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingEditClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingEditClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
