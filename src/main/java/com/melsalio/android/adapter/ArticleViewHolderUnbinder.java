/*
 * Holds one article-list ViewHolder until unbind, then nulls its twelve view fields through
 * clearViews and drops the holder.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

/**
 * Releases the article-list holder's views; unbind may only be called once.
 */
public class ArticleViewHolderUnbinder<T extends ArticleListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected ArticleViewHolderUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is nulled after the first call, so a second unbind throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Runs while target is still set; being protected, a subclass can override it to clear more
   * fields.
   */
  protected void clearViews(T target) {
    target.sdvHead = null;
    target.tvTitle = null;
    target.tvOrder = null;
    target.rlTopicRoot = null;
    target.tvDesc = null;
    target.sdvChild = null;
    target.tvChildTitle = null;
    target.ivLike = null;
    target.tvLiekAmount = null;
    target.llLike = null;
    target.tvTime = null;
    target.llRoot = null;
  }
}
