/*
 * ButterKnife unbinder for a DiscoveryFragment recommended-topic ViewHolder: unbind nulls the
 * holder's order badge, image, title, amount, order and parent views, then drops the holder.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

/**
 * Clears the recommended-topic holder's views; unbind may only be called once.
 */
public class RecommandHolderUnbinder<T extends DiscoveryFragment.RecommandAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected RecommandHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(target);
    // Once the reference is cleared, the holder can be collected and any later unbind throws.
    target = null;
  }

  protected void unbindViews(T target) {
    target.ivHasOrder = null;
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.tvOrder = null;
    target.rlParent = null;
  }
}
