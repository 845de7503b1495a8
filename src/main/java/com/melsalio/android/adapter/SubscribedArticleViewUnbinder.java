/*
 * Releases the subscribed-article ViewHolder for ButterKnife. The first unbind nulls all nineteen
 * view fields named in clearViews, including the _2 and _3 variants, and then forgets the holder;
 * any later call throws IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class SubscribedArticleViewUnbinder<T extends SubscribedArticleAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected SubscribedArticleViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * A view field added to the ViewHolder is not released by unbind unless it is also nulled here.
   */
  protected void clearViews(T target) {
    target.sdvHead = null;
    target.tvTitle = null;
    target.rlTopicRoot = null;
    target.tvDesc = null;
    target.sdvChild = null;
    target.tvChildTitle = null;
    target.ivLike = null;
    target.tvLiekAmount = null;
    target.tvReadAmount = null;
    target.llLike = null;
    target.tvTime = null;
    target.llRoot = null;
    target.ivVideo = null;
    target.ivIcon = null;
    target.flRoot = null;
    target.flRoot_2 = null;
    target.sdvChild_2 = null;
    target.flRoot_3 = null;
    target.sdvChild_3 = null;
  }
}
