/*
 * Releases the search-article ViewHolder for ButterKnife: the first unbind nulls the eight bound
 * view fields listed in clearViews and then the holder, and any later call throws
 * IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class SearchArticleViewUnbinder<T extends SearchArticleAdapter.ViewHolder> implements
    Unbinder {
  private T target;

  protected SearchArticleViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.sdvHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rlTopicRoot = null;
    target.sdvChild = null;
    target.tvChildTitle = null;
    target.rlChildRoot = null;
    target.ivVideo = null;
  }
}
