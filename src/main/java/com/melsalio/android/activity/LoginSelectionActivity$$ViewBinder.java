/*
 * Binds the views of LoginSelectionActivity for ButterKnife. Close, mobile login, WeChat login and
 * register are clickable: each gets a debouncing listener that routes to onClick and is stored on
 * the returned SelectionUnbinder. The background root is only assigned to the target.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginSelectionActivity$$ViewBinder<T extends com.melsalio.android.activity.LoginSelectionActivity> implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
    SelectionUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Mobile login button; its id is one of the cases onClick switches on.
    view = finder.findRequiredView(source, R.id.btn_mobile_login, "field 'btnMobileLogin' and method 'onClick'");
    target.btnMobileLogin = finder.castView(view, R.id.btn_mobile_login, "field 'btnMobileLogin'");
    unbinder.viewMobileLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // WeChat login button; clicking it leads to the WeChat auth request in the activity.
    view = finder.findRequiredView(source, R.id.btn_wechat_login, "field 'btnWechatLogin' and method 'onClick'");
    target.btnWechatLogin = finder.castView(view, R.id.btn_wechat_login, "field 'btnWechatLogin'");
    unbinder.viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    unbinder.viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background root is not clickable, so it is not tracked on the unbinder.
    target.rlBgRoot = finder.castView(finder.findRequiredView(source, R.id.rl_bg_root, "field 'rlBgRoot'"), R.id.rl_bg_root, "field 'rlBgRoot'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder.
   */
  protected SelectionUnbinder<T> createUnbinder(T target) {
    return new SelectionUnbinder<T>(target);
  }
}
