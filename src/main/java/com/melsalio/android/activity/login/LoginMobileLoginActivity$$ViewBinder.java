/*
 * Binds the mobile login screen. The close, next and forget views get click listeners and are kept
 * on the returned unbinder, while the mobile and password inputs, the bottom line and the root
 * layout are only assigned. Every lookup is required, so the layout must hold all seven ids with
 * matching types.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginMobileLoginActivity$$ViewBinder<T extends LoginMobileLoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MobileLoginUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new MobileLoginCloseClickListener(this, target));
    // The mobile field is read from the et_name id, which matches the annotation on the activity's
    // field.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etMobile'"), R.id.et_name, "field 'etMobile'");
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.btnNextView = view;
    view.setOnClickListener(new MobileLoginNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    unbinder.tvForgetView = view;
    view.setOnClickListener(new MobileLoginForgetClickListener(this, target));
    // There is no cast here because the field is a plain View, so a view of any type fits.
    target.bottomLine = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rlBgRoot = finder.castView(finder.findRequiredView(source, R.id.rl_bg_root, "field 'rlBgRoot'"), R.id.rl_bg_root, "field 'rlBgRoot'");
    return unbinder;
  }

  /**
   * Overridable hook that decides which unbinder bind returns.
   */
  protected MobileLoginUnbinder<T> createUnbinder(T target) {
    return new MobileLoginUnbinder<T>(target);
  }
}
