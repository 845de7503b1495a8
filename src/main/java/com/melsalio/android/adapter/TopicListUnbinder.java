/*
 * Clears the ten view references of a TopicListAdapter.ViewHolder. unbind works once: it nulls
 * each field through the overridable clearBindings and then drops the holder, so a repeat call
 * throws IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class TopicListUnbinder<T extends TopicListAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected TopicListUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    target = null;
  }

  protected void clearBindings(T target) {
    target.sdvImg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivPush = null;
    target.llDescRoot = null;
    target.swipeLayout = null;
    target.llSlide = null;
    target.tvClose = null;
    target.tvUnfollow = null;
    target.rlSurface = null;
  }
}
