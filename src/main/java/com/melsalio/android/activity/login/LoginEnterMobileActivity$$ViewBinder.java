/*
 * Looks up each view the enter-mobile screen needs in the given source, casts it into the matching
 * field on the target activity, and wires click listeners for the close, next, user-agreement and
 * clear views. Views that get a listener are also stored on the unbinder that bind returns, while
 * the mobile input is only assigned. Every lookup is required, so a missing id or a view of the
 * wrong type stops binding with an error naming the field.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginEnterMobileActivity$$ViewBinder<T extends LoginEnterMobileActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    EnterMobileUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string ends up in the error raised when this id is absent from the source,
    // so it names both the field and the click method.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new EnterMobileCloseClickListener(this, target));
    // Find and cast are nested here because no listener is attached to the input, so the view is
    // not kept in the local variable or on the unbinder.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_next, "field 'btnRegister'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new EnterMobileNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'");
    unbinder.tvUserAgreementView = view;
    view.setOnClickListener(new EnterMobileAgreementClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvCLear' and method 'onClick'");
    target.tvCLear = finder.castView(view, R.id.tv_clear, "field 'tvCLear'");
    unbinder.tvCLearView = view;
    view.setOnClickListener(new EnterMobileClearClickListener(this, target));
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass of this binder can supply its own unbinder.
   */
  protected EnterMobileUnbinder<T> createUnbinder(T target) {
    return new EnterMobileUnbinder<T>(target);
  }
}
