/*
 * Binds LoginCheckCodeActivity's five views from a source. Each view is looked up by id as
 * required and cast into the target's field. The close, tvAgrain and register views also get click
 * listeners built from this binder and the target, and are stored on the returned unbinder.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginCheckCodeActivity$$ViewBinder<T extends LoginCheckCodeActivity> implements ViewBinder<T> {
  protected CheckCodeUnbinder<T> createUnbinder(T target) {
    return new CheckCodeUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CheckCodeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new CheckCodeCloseClickListener(this,target));
    // The tip text and the code field are bound without listeners and are not stored on the
    // unbinder.
    target.tvMobileTips = finder.castView(finder.findRequiredView(source, R.id.tv_mobile_tips, "field 'tvMobileTips'"), R.id.tv_mobile_tips, "field 'tvMobileTips'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    // This view shows the countdown text; a click on it restarts the countdown in the activity.
    view = finder.findRequiredView(source, R.id.tv_agrain, "field 'tvAgrain' and method 'onClick'");
    target.tvAgrain = finder.castView(view, R.id.tv_agrain, "field 'tvAgrain'");
    unbinder.tvAgrainView = view;
    view.setOnClickListener(new CheckCodeAgainClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new CheckCodeRegisterClickListener(this,target));
    return unbinder;
  }
}
