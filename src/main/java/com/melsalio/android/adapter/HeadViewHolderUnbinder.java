/*
 * Holds one head ViewHolder until unbind, then nulls its four view fields and drops the holder.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

/**
 * Releases the head holder's views; unbind may only be called once.
 */
public class HeadViewHolderUnbinder<T extends ArticleListAdapter.HeadViewHolder> implements Unbinder {
  private T target;

  protected HeadViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Runs while target is still set, before unbind releases it.
   */
  protected void clearViews(T target) {
    target.sdvHead = null;
    target.tvTitle = null;
    target.tvOrder = null;
    target.rlRoot = null;
  }
}
