/*
 * Binds the login selection screen by finding each required id and casting it into the target's
 * field. For the close, mobile login, wechat login and register views it also attaches a click
 * listener and keeps the view on the returned unbinder. The root layout is only assigned. A
 * missing id or a mismatched type aborts binding with an error whose message names the field.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginSelectionActivity$$ViewBinder<T extends LoginSelectionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SelectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new SelectionCloseClickListener(this, target));
    // The local view variable is reused for each clickable view, and each listener gets both this
    // binder and the target.
    view = finder.findRequiredView(source, R.id.btn_mobile_login, "field 'btnMobileLogin' and method 'onClick'");
    target.btnMobileLogin = finder.castView(view, R.id.btn_mobile_login, "field 'btnMobileLogin'");
    unbinder.btnMobileLoginView = view;
    view.setOnClickListener(new SelectionMobileLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_wechat_login, "field 'btnWechatLogin' and method 'onClick'");
    target.btnWechatLogin = finder.castView(view, R.id.btn_wechat_login, "field 'btnWechatLogin'");
    unbinder.btnWechatLoginView = view;
    view.setOnClickListener(new SelectionWechatLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    unbinder.tvRegisterView = view;
    view.setOnClickListener(new SelectionRegisterClickListener(this, target));
    // There is no listener here, so the root layout is not recorded on the unbinder.
    target.rlBgRoot = finder.castView(finder.findRequiredView(source, R.id.rl_bg_root, "field 'rlBgRoot'"), R.id.rl_bg_root, "field 'rlBgRoot'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder.
   */
  protected SelectionUnbinder<T> createUnbinder(T target) {
    return new SelectionUnbinder<T>(target);
  }
}
