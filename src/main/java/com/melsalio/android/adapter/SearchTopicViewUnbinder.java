/*
 * Releases the topic-search ViewHolder for ButterKnife; unbind is single-use, nulling the six
 * bound views and then the holder reference.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class SearchTopicViewUnbinder<T extends SearchTopicAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected SearchTopicViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // The null target left by an earlier unbind is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAmount = null;
    target.llDescRoot = null;
    target.rlSurfaceview = null;
  }
}
