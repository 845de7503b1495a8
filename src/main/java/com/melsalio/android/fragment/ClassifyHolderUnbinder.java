/*
 * ButterKnife unbinder for a DiscoveryFragment category ViewHolder: unbind nulls the holder's
 * icon, title and card view fields, then forgets the holder.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

/**
 * Clears the category holder's views; unbind may only be called once.
 */
public class ClassifyHolderUnbinder<T extends DiscoveryFragment.ClassifyAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected ClassifyHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(target);
    // Dropping the holder reference lets it be collected and makes any later unbind throw.
    target = null;
  }

  protected void unbindViews(T target) {
    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.cvClassify = null;
  }
}
