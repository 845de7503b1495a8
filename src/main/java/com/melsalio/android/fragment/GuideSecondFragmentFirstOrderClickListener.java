/*
 * Attached to GuideSecondFragment's first order button; DebouncingOnClickListener ignores a tap
 * that comes too soon after one it already handled, and only then calls doClick.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced order-button tap that forwards to GuideSecondFragment.onClick.
 */
class GuideSecondFragmentFirstOrderClickListener extends DebouncingOnClickListener {
  final GuideSecondFragment$$ViewBinder binder;
  final GuideSecondFragment fragment;

  GuideSecondFragmentFirstOrderClickListener(GuideSecondFragment$$ViewBinder binder, GuideSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on because the other two order buttons' listeners call this same
    // onClick.
    fragment.onClick(view);
  }
}
