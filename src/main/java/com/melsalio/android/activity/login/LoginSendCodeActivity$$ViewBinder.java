/*
 * Binds LoginSendCodeActivity for ButterKnife. Each view is looked up in source by id and cast
 * into the activity's field. The close and next views are also stored in the unbinder and given
 * debounced listeners that call the activity's onClick.
 */
package com.melsalio.android.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginSendCodeActivity$$ViewBinder<T extends LoginSendCodeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Made first so each clickable view can be recorded in it as soon as it is bound.
    SendCodeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new SendCodeCloseClickListener(this, target));
    // The mobile field gets no listener, so nothing is recorded for it in the unbinder.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.btnNextView = view;
    view.setOnClickListener(new SendCodeNextClickListener(this, target));
    return unbinder;
  }

  protected SendCodeUnbinder<T> createUnbinder(T target) {
    return new SendCodeUnbinder<>(target);
  }
}
