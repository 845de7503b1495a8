/*
 * Binds the reset-password screen by finding each required id in the source and casting it into
 * the target field. The code, new-password and confirmation inputs are only assigned, while the
 * close and next views also get click listeners and are kept on the returned unbinder. Any missing
 * or mistyped view ends binding with an error naming that field.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginForgetActivity$$ViewBinder<T extends LoginForgetActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginForgetActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.closeView = view;
    // The listener is built from both this binder and the target; the same local view variable is
    // reused later for the next button.
    view.setOnClickListener(new LoginForgetCloseClickListener(this, target));
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    target.etPsdConfir = finder.castView(finder.findRequiredView(source, R.id.et_psd_confir, "field 'etPsdConfir'"), R.id.et_psd_confir, "field 'etPsdConfir'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new LoginForgetNextClickListener(this, target));
    return unbinder;
  }

  /**
   * Subclasses can override this to return a different unbinder.
   */
  protected LoginForgetActivityUnbinder<T> createUnbinder(T target) {
    return new LoginForgetActivityUnbinder<T>(target);
  }
}
