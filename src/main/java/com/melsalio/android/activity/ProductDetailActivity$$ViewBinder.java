/*
 * Binds the nine views that ProductDetailActivity shows a product with, from the image pager and
 * title text to the indicator row, horizontal topic strip and toolbar, by looking each up in
 * source by id and casting it into the target's field; an unbinder for the target is returned.
 */
package com.melsalio.android.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.toolbar.ToolBar;

public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ViewBinder<T> {
  /**
   * The unbinder is built before any field is assigned, and every lookup is required, so a missing
   * id aborts binding with the field name in the error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ProductDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_product_title, "field 'tvTitle'"), R.id.tv_product_title, "field 'tvTitle'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.llSkuClassify = finder.castView(finder.findRequiredView(source, R.id.ll_sku_classify, "field 'llSkuClassify'"), R.id.ll_sku_classify, "field 'llSkuClassify'");
    target.llXinde = finder.castView(finder.findRequiredView(source, R.id.ll_xinde, "field 'llXinde'"), R.id.ll_xinde, "field 'llXinde'");
    target.hs = finder.castView(finder.findRequiredView(source, R.id.hs, "field 'hs'"), R.id.hs, "field 'hs'");
    target.llIndicate = finder.castView(finder.findRequiredView(source, R.id.ll_indicate, "field 'llIndicate'"), R.id.ll_indicate, "field 'llIndicate'");
    target.llHorizontal = finder.castView(finder.findRequiredView(source, R.id.ll_horizontal, "field 'llHorizontal'"), R.id.ll_horizontal, "field 'llHorizontal'");
    // The toolbar is found under myToolBar, not the toolbar id used by the topic screen's binder.
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.myToolBar, "field 'toolBar'"), R.id.myToolBar, "field 'toolBar'");
    return unbinder;
  }

  protected ProductDetailActivityUnbinder<T> createUnbinder(T target) {
    return new ProductDetailActivityUnbinder<>(target);
  }
}
