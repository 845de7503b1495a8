/*
 * Binds the views of LoginEnterMobileActivity for ButterKnife. Each required view is looked up in
 * source, cast to its field type and assigned on the target activity. The four clickable views
 * also get a debouncing listener that forwards to the activity's single onClick, where the view id
 * picks the action. Those same views are kept on an EnterMobileUnbinder, which is created first
 * and returned once every view is bound.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginEnterMobileActivity$$ViewBinder<T extends com.melsalio.android.activity.LoginEnterMobileActivity> implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
    EnterMobileUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the quoted description, when the id is not in the inflated
    // layout, so a layout mismatch fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.viewClose = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The number field has no click handler, so it is only assigned to the target and not stored
    // on the unbinder.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btn_next, "field 'btnRegister'");
    unbinder.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = finder.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'");
    unbinder.viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvCLear' and method 'onClick'");
    target.tvCLear = finder.castView(view, R.id.tv_clear, "field 'tvCLear'");
    unbinder.viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder while reusing this bind sequence.
   */
  protected EnterMobileUnbinder<T> createUnbinder(T target) {
    return new EnterMobileUnbinder<T>(target);
  }
}
