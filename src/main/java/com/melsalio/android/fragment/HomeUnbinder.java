/*
 * ButterKnife unbinder for Homefragment: unbind nulls the list, pull-to-refresh frame and toolbar
 * fields, then drops the fragment.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

/**
 * Clears Homefragment's bound views; unbind may only be called once.
 */
public class HomeUnbinder<T extends Homefragment> implements Unbinder {
  private T target;

  protected HomeUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(target);
    // Clearing the reference lets the fragment be collected and makes any second unbind throw.
    target = null;
  }

  protected void unbindViews(T target) {
    target.listView = null;
    target.pullFrame = null;
    target.llToolbar = null;
  }
}
