/*
 * Releases the recommended-topic ViewHolder for ButterKnife; unbind nulls its five bound views and
 * then the holder reference.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class RecommandTopicViewUnbinder<T extends RecommandTopicAdapter.ViewHolder> implements
    Unbinder {
  private T target;

  protected RecommandTopicViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.llDescRoot = null;
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.rlSurfaceview = null;
  }
}
