/*
 * Holds one more-topic ViewHolder until unbind, then nulls its six view fields and drops the
 * holder.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

/**
 * Releases the more-topic holder's views; unbind may only be called once.
 */
public class TopicViewHolderUnbinder<T extends MoreTopicAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected TopicViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Called with the holder still set; the holder itself is released afterwards.
   */
  protected void clearViews(T target) {
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAmount = null;
    target.llDescRoot = null;
    target.rlSurfaceview = null;
  }
}
