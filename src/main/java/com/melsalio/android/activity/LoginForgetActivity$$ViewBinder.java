/*
 * Binds the views of LoginForgetActivity for ButterKnife: the close button, the code field, the
 * two password fields and the Next button. Each view is looked up and cast onto the target. The
 * two buttons also get a debouncing listener that calls onClick, and they are stored on the
 * returned ForgetUnbinder.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginForgetActivity$$ViewBinder<T extends com.melsalio.android.activity.LoginForgetActivity> implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
    ForgetUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code field and both password fields are input-only, so they are assigned without
    // listeners and not kept on the unbinder.
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    target.etPsdConfir = finder.castView(finder.findRequiredView(source, R.id.et_psd_confir, "field 'etPsdConfir'"), R.id.et_psd_confir, "field 'etPsdConfir'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own unbinder.
   */
  protected ForgetUnbinder<T> createUnbinder(T target) {
    return new ForgetUnbinder<T>(target);
  }
}
