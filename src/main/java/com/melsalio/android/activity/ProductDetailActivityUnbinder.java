/*
 * Releases the nine view references bound into ProductDetailActivity by setting each one to null,
 * and detaches no listeners. unbind works once; a second call throws IllegalStateException because
 * target is null by then.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;

public class ProductDetailActivityUnbinder<T extends ProductDetailActivity> implements Unbinder {
  private T target;

  protected ProductDetailActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.viewpager = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llSkuClassify = null;
    target.llXinde = null;
    target.hs = null;
    target.llIndicate = null;
    target.llHorizontal = null;
    target.toolBar = null;
  }
}
