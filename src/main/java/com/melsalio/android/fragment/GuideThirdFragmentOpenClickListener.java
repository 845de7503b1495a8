/*
 * Attached to GuideThirdFragment's open button; DebouncingOnClickListener ignores a tap that comes
 * too soon after one it already handled.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced open-button tap that forwards to GuideThirdFragment.onClick.
 */
class GuideThirdFragmentOpenClickListener extends DebouncingOnClickListener {
  final GuideThirdFragment$$ViewBinder binder;
  final GuideThirdFragment fragment;

  GuideThirdFragmentOpenClickListener(GuideThirdFragment$$ViewBinder binder, GuideThirdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // GuideThirdFragment.onClick takes no arguments, so the tapped view is not passed on.
    fragment.onClick();
  }
}
