/*
 * Releases the toolbar and list view references bound into ArticleOriginActivity. unbind works
 * once; a second call throws IllegalStateException because target is null by then.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;

public class ArticleOriginActivityUnbinder<T extends ArticleOriginActivity> implements Unbinder {
  private T target;

  protected ArticleOriginActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolbar = null;
    target.listView = null;
  }
}
