/*
 * Reverses the auth screen's binding by nulling its progress field; the target is dropped
 * afterwards, so calling unbind a second time throws IllegalStateException.
 */
package com.melsalio.android.activity.login;

import butterknife.Unbinder;

public class AuthUnbinder<T extends LoginAuthActivity> implements Unbinder {
  private T target;

  protected AuthUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    this.target = null;
  }

  protected void unbindViews(T target) {
    target.progress = null;
  }
}
