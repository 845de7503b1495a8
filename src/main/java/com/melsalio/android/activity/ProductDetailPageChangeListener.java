/*
 * Keeps the product detail indicators in step with the pager. On each page selection, the
 * indicator at the selected index is highlighted and every other one is cleared.
 */
package com.melsalio.android.activity;

import android.support.v4.view.ViewPager;

class ProductDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final ProductDetailActivity activity;

  ProductDetailPageChangeListener(ProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // If there are fewer indicators than pages, a position past the end leaves every indicator
    // cleared.
    for (int i = 0; i < activity.indicators.size(); i++) {
      if (i == position) {
        activity.indicators.get(i).setHighlighted(true);
      } else {
        activity.indicators.get(i).setHighlighted(false);
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
