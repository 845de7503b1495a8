/*
 * Passes each click, with its view, to SearchActivity.onClick. The Butter Knife debouncing base
 * class invokes doClick, so the click handling itself stays in the activity.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchTopicTabClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  SearchTopicTabClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
