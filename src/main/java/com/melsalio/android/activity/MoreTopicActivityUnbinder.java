/*
 * Clears the toolbar, tab layout and view pager references held by MoreTopicActivity. unbind works
 * once; calling it again throws IllegalStateException because target is then null.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;

public class MoreTopicActivityUnbinder<T extends MoreTopicActivity> implements Unbinder {
  private T target;

  protected MoreTopicActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
