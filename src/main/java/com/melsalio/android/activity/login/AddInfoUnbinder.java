/*
 * Reverses the add-info screen's view binding. The close, next and head views lose their click
 * listeners, and the activity's matching fields, plus etName, are set to null.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;

public class AddInfoUnbinder<T extends LoginAddInfoActivity> implements Unbinder {
  private T target;

  View ivCloseView;

  View btnNextView;

  View sdvHeadView;

  protected AddInfoUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    // Dropping the target makes a second unbind fail with IllegalStateException instead of
    // touching the views again.
    this.target = null;
  }

  protected void unbindViews(T target) {
    ivCloseView.setOnClickListener(null);
    target.ivClose = null;
    target.etName = null;
    btnNextView.setOnClickListener(null);
    target.btnNext = null;
    sdvHeadView.setOnClickListener(null);
    target.sdvHead = null;
  }
}
