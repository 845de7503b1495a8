/*
 * Popup that uses BasePopupWindow's hooks to show the view_guide layout anchored to R.id.parent,
 * with a fade animation.
 */
package com.melsalio.android.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.melsalio.android.R;
import com.melsalio.android.base.AnimationType;
import com.melsalio.android.base.BasePopupWindow;

/**
 * Guide popup over a dimmed (not blurred) background that fades in and out; the page-change
 * callbacks do nothing.
 */
public class GuidePop extends BasePopupWindow implements OnPageChangeListener {
  @Override public int getLayoutId() {
    return R.layout.view_guide;
  }

  @Override public boolean isBlurBackground() {
    return false;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {

  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @Override public AnimationType getAnimationType() {
    return AnimationType.ALPHA;
  }

  @Override public int getAnchorViewId() {
    return R.id.parent;
  }

  /**
   * The constructor is protected and passes null to the base class, so only subclasses or classes
   * in this package can create it.
   */
  protected GuidePop() {
    super(null);
  }
}
