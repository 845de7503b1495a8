/*
 * Unbinds GuideThirdFragment: unbind removes the open button's listener, nulls the button, logo
 * and centre text fields, then drops the fragment so any later unbind throws.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears GuideThirdFragment's view fields and removes the open button's click listener.
 */
public class GuideThirdFragmentUnbinder<T extends GuideThirdFragment> implements Unbinder {
  private T target;

  /**
   * This field must be set before unbind, because unbindViews calls setOnClickListener on it.
   */
  View openView;

  protected GuideThirdFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    openView.setOnClickListener(null);
    target.btnOpen = null;
    target.ivLogo = null;
    target.tvLogo = null;
    target.tvCenter = null;
  }
}
