/*
 * Clears the list view and toolbar references bound into RecommandTopicActivity. unbind works
 * once; calling it again throws IllegalStateException because target is then null.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;

public class RecommandTopicActivityUnbinder<T extends RecommandTopicActivity> implements Unbinder {
  private T target;

  protected RecommandTopicActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.listView = null;
    target.toolBar = null;
  }
}
