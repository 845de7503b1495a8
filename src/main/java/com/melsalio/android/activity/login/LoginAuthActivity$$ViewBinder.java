/*
 * Binds LoginAuthActivity's progress bar. The required view with id progress is found in the
 * source, cast into the target's field, and an unbinder for the target is returned.
 */
package com.melsalio.android.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginAuthActivity$$ViewBinder<T extends LoginAuthActivity> implements ViewBinder<T> {
  protected AuthUnbinder<T> createUnbinder(T target) {
    return new AuthUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AuthUnbinder<T> unbinder = createUnbinder(target);
    target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    return unbinder;
  }
}
