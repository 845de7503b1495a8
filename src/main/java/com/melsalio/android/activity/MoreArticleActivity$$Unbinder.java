package com.melsalio.android.activity;

import butterknife.Unbinder;

/**
 * Clears the more articles bindings; none of them had a listener, so nulling is enough.
 */
public class MoreArticleActivity$$Unbinder<T extends MoreArticleActivity> implements Unbinder {
  private T target;

  protected MoreArticleActivity$$Unbinder(T target) {
    this.target = target;
  }

  /**
   * A second unbind throws, because target is nulled after the first.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    // Also drops this unbinder's reference to the activity.
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolBar = null;
    target.recyclerview = null;
    target.ptrFrame = null;
  }
}
