/*
 * Passes each click, with its view, to TopicDetailActivity.onClick. The Butter Knife debouncing
 * base class invokes doClick, so the click handling itself stays in the activity.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailShareClickListener extends DebouncingOnClickListener {
  final TopicDetailActivity$$ViewBinder binder;
  final TopicDetailActivity activity;

  TopicDetailShareClickListener(TopicDetailActivity$$ViewBinder binder, TopicDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
