/*
 * Unbinds GuideSecondFragment: unbind nulls the image, title, description, amount, order, root and
 * switcher views of all three cards, plus the guide-click image, then drops the fragment so any
 * later unbind throws.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears GuideSecondFragment's view fields and removes the three order buttons' click listeners.
 */
public class GuideSecondFragmentUnbinder<T extends GuideSecondFragment> implements Unbinder {
  private T target;

  /**
   * These fields hold the order buttons so their listeners can be removed; all three must be set
   * before unbind, because unbindViews calls setOnClickListener on each.
   */
  View firstOrderView;
  View secondOrderView;
  View thirdOrderView;

  protected GuideSecondFragmentUnbinder(T target) {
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
    // The listener comes off through the held view first, because the matching fragment field is
    // nulled right after.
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
    target.sdvImgLeftThird = null;
    target.rlImgRootLeftThird = null;
    target.tvTitleThird = null;
    target.tvDescThird = null;
    target.tvAmountThird = null;
    // The third card follows the same order: the listener is removed first, then tvOrderThird is
    // cleared.
    thirdOrderView.setOnClickListener(null);
    target.tvOrderThird = null;
    target.llDescRootThird = null;
    target.vsFirstThird = null;
    target.ivGuideClick = null;
  }
}
