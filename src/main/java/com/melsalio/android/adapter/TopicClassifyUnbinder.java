/*
 * Clears the eleven view references of a TopicClassifyAdapter.TopicViewHolder. unbind works once:
 * it nulls each field through the overridable clearBindings and then drops the holder, so a repeat
 * call throws IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class TopicClassifyUnbinder<T extends TopicClassifyAdapter.TopicViewHolder> implements Unbinder {
  private T target;

  protected TopicClassifyUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearBindings(target);
    target = null;
  }

  protected void clearBindings(T target) {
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
