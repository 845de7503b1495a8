/*
 * Passes each click, with its view, to RankActivity.onClick. The Butter Knife debouncing base
 * class invokes doClick, so the click handling itself stays in the activity.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankTotalClickListener extends DebouncingOnClickListener {
  final RankActivity$$ViewBinder binder;
  final RankActivity activity;

  RankTotalClickListener(RankActivity$$ViewBinder binder, RankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
