/*
 * Debounced click listener set on the settings button by the generated binder; each accepted click
 * goes straight to UserFragment.onClick. The stored binder is not read.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSettingClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  UserSettingClickListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
     fragment.onClick(view);
  }
}
