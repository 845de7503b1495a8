/*
 * Attached to GuideFirstFragment's first order button; DebouncingOnClickListener ignores a tap
 * that comes too soon after one it already handled, and only then calls doClick.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced order-button tap that forwards to GuideFirstFragment.onClick.
 */
class GuideFirstFragmentFirstOrderClickListener extends DebouncingOnClickListener {
  final GuideFirstFragment$$ViewBinder binder;
  final GuideFirstFragment fragment;

  GuideFirstFragmentFirstOrderClickListener(GuideFirstFragment$$ViewBinder binder, GuideFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed on because the second order button's listener calls this same
    // onClick.
    fragment.onClick(view);
  }
}
