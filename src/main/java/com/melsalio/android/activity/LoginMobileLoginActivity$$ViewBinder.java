/*
 * Binds the views of LoginMobileLoginActivity for ButterKnife. Three views are clickable (close,
 * Next and forgot-password); each gets a debouncing listener to onClick and is kept on the
 * returned MobileLoginUnbinder. The input fields, the bottom line and the background root are only
 * assigned to the target.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginMobileLoginActivity$$ViewBinder<T extends com.melsalio.android.activity.LoginMobileLoginActivity> implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
    MobileLoginUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The etMobile field is bound to the et_name id, so the layout must provide et_name for this
    // to succeed.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etMobile'"), R.id.et_name, "field 'etMobile'");
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    unbinder.viewForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottomLine is a plain View, so no cast is needed after the lookup.
    target.bottomLine = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // The background root has no click handler and is assigned only.
    target.rlBgRoot = finder.castView(finder.findRequiredView(source, R.id.rl_bg_root, "field 'rlBgRoot'"), R.id.rl_bg_root, "field 'rlBgRoot'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return a different unbinder type.
   */
  protected MobileLoginUnbinder<T> createUnbinder(T target) {
    return new MobileLoginUnbinder<T>(target);
  }
}
