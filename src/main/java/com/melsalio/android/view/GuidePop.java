package com.melsalio.android.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.melsalio.android.R;

/**
 * Guide popup that cannot be dismissed by the user and fades in and out; the page-change callbacks
 * do nothing.
 */
public class GuidePop extends BasePop implements OnPageChangeListener {
  @Override public int getLayoutId() {
    return R.layout.view_guide;
  }

  @Override public boolean isCancelable() {
    return false;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {

  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override public PopAnimation getAnimationType() {
    return PopAnimation.ALPHA;
  }

  @Override public int getRootViewId() {
    return R.id.parent;
  }

  /**
   * Passes null to the base popup; only subclasses or same-package code can build one.
   */
  protected GuidePop() {
    super(null);
  }
}
