/*
 * Passes each click, with its view, to ShowVideoActivity.onClick. The Butter Knife debouncing base
 * class invokes doClick, so the click handling itself stays in the activity.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowVideoClickListener extends DebouncingOnClickListener {
  final ShowVideoActivity$$ViewBinder binder;
  final ShowVideoActivity activity;

  ShowVideoClickListener(ShowVideoActivity$$ViewBinder binder, ShowVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
