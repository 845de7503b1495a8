/*
 * Releases the discover list's TopicViewHolder for ButterKnife: unbind may run once, nulling the
 * holder's eleven bound view fields through clearViews and then forgetting the holder.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class DiscoverTopicViewUnbinder<T extends DiscoverAdapter.TopicViewHolder> implements
    Unbinder {
  private T target;

  protected DiscoverTopicViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * This method is protected and not final, so a subclass can override it, while unbind stays
   * final and keeps the check, clear, forget order.
   */
  protected void clearViews(T target) {
    target.ivHasOrder = null;
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAmount = null;
    target.llDescRoot = null;
    target.rlSurfaceview = null;
    target.tvFollowers = null;
    target.tvOrder = null;
    target.ivTopBg = null;
    target.flRoot = null;
  }
}
