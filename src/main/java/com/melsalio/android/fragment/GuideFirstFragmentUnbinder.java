/*
 * Unbinds GuideFirstFragment: unbind nulls the image, title, description, amount, order and root
 * views of both cards, plus the guide-click image, then drops the fragment so a second call
 * throws.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears GuideFirstFragment's view fields and removes the order buttons' click listeners.
 */
public class GuideFirstFragmentUnbinder<T extends GuideFirstFragment> implements Unbinder {
  private T target;

  /**
   * These fields hold the order buttons so their listeners can be removed; both must be set before
   * unbind, because unbindViews calls setOnClickListener on them.
   */
  View firstOrderView;
  View secondOrderView;

  protected GuideFirstFragmentUnbinder(T target) {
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
    target.sdvImgLeftFirst = null;
    target.rlImgRootLeftFirst = null;
    target.tvTitleFirst = null;
    target.tvDescFirst = null;
    target.tvAmountFirst = null;
    // The listener is removed through the view held here, before the fragment's own order field is
    // nulled.
    firstOrderView.setOnClickListener(null);
    target.tvOrderFirst = null;
    target.llDescRootFirst = null;
    target.vsFirst = null;
    target.tvTitleSecond = null;
    target.tvDescSecond = null;
    target.tvAmountSecond = null;
    secondOrderView.setOnClickListener(null);
    target.tvOrderSecond = null;
    target.llDescRooSecond = null;
    target.sdvImgRightSecond = null;
    target.rlImgRootRightSecond = null;
    target.vsSecond = null;
    target.ivGuideClick = null;
  }
}
