package com.melsalio.android.activity;

import butterknife.Unbinder;

/**
 * Clears the web page bindings; none of them had a listener, so nulling is enough.
 */
public class WebActivity$$Unbinder<T extends WebActivity> implements Unbinder {
  private T target;

  protected WebActivity$$Unbinder(T target) {
    this.target = target;
  }

  /**
   * Throws on a second call, since target is nulled after the first; unbind is final, so this
   * check always runs.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolbar = null;
    target.webview = null;
    target.pb = null;
    target.rlParent = null;
  }
}
