/*
 * Releases the topic-article list ViewHolder for ButterKnife; unbind nulls the seventeen bound
 * view fields in clearViews and then the holder reference, and refuses a second call with
 * IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class TopicArticleViewUnbinder<T extends TopicArticleListAdapter.ViewHolder> implements
    Unbinder {
  private T target;

  protected TopicArticleViewUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Compared with the subscribed-article unbinder, this list has no sdvHead, tvTitle, rlTopicRoot
   * or tvTime, but adds llScrollviewRoot and llHorizontal.
   */
  protected void clearViews(T target) {
    target.tvDesc = null;
    target.sdvChild = null;
    target.tvChildTitle = null;
    target.ivLike = null;
    target.tvLiekAmount = null;
    target.tvReadAmount = null;
    target.llLike = null;
    target.ivIcon = null;
    target.llRoot = null;
    target.ivVideo = null;
    target.flRoot = null;
    target.flRoot_2 = null;
    target.sdvChild_2 = null;
    target.flRoot_3 = null;
    target.sdvChild_3 = null;
    target.llScrollviewRoot = null;
    target.llHorizontal = null;
  }
}
