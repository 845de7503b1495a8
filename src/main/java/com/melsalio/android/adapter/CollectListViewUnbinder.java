/*
 * Releases the collect-list ViewHolder's four bound views when ButterKnife calls unbind.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class CollectListViewUnbinder<T extends CollectListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected CollectListViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    // Dropping the holder reference marks this unbinder as used, and the null check above then
    // rejects any repeat call.
    target = null;
  }

  protected void clearViews(T target) {
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.collectRoot = null;
  }
}
