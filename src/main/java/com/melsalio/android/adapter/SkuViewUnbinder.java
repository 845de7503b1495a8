/*
 * Releases the SKU list ViewHolder for ButterKnife, clearing its four bound views on the first
 * unbind and throwing IllegalStateException on any later one.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class SkuViewUnbinder<T extends SkuAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected SkuViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.sdvImg = null;
    target.tvName = null;
    target.ivTree = null;
    target.rlParent = null;
  }
}
