/*
 * Handles taps on the messages tab. DebouncingOnClickListener passes each accepted click to
 * doClick, which forwards the view to MainActivity.onClick, where the rl_msg id selects tab 2.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMsgTabClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  MainMsgTabClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
