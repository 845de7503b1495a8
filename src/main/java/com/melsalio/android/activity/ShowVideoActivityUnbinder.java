/*
 * Clears ShowVideoActivity's video view and play image, and detaches playView's click listener.
 * playView must be set before unbind. A second unbind throws IllegalStateException.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class ShowVideoActivityUnbinder<T extends ShowVideoActivity> implements Unbinder {
  private T target;

  View playView;

  protected ShowVideoActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.vvVideoShow = null;
    playView.setOnClickListener(null);
    target.ivShowPlay = null;
  }
}
