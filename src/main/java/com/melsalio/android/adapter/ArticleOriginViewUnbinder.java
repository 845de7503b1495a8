/*
 * Releases the article-origin ViewHolder's three bound views for ButterKnife: unbind nulls them
 * through clearViews and then drops the holder, so a second unbind throws IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class ArticleOriginViewUnbinder<T extends ArticleOriginAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected ArticleOriginViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.tvDesc = null;
    target.sdvImg = null;
    target.ivVideo = null;
  }
}
