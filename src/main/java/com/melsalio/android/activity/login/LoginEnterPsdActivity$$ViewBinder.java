/*
 * Binds the password screen: the close and next views get click listeners and are stored on the
 * returned unbinder, while the two password inputs are only cast and assigned to the target. A
 * missing id or a view of the wrong type makes the required lookup fail with an error naming the
 * field, so the layout must contain all four ids.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginEnterPsdActivity$$ViewBinder<T extends LoginEnterPsdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginEnterPsdActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new EnterPsdCloseClickListener(this, target));
    // Find runs first and the cast second; nothing is attached to this input, so the view is not
    // kept.
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    target.etPsdAgain = finder.castView(finder.findRequiredView(source, R.id.et_psd_again, "field 'etPsdAgain'"), R.id.et_psd_again, "field 'etPsdAgain'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new EnterPsdNextClickListener(this, target));
    return unbinder;
  }

  /**
   * Overridable hook that picks the unbinder type returned by bind.
   */
  protected LoginEnterPsdActivityUnbinder<T> createUnbinder(T target) {
    return new LoginEnterPsdActivityUnbinder<T>(target);
  }
}
