/*
 * Looks up the close button, mobile number field and next button of a LoginSendCodeActivity by id,
 * casts each to its field type and assigns it to the target. The two clickable views are also
 * stored on the unbinder and given listeners built from this binder and the target, and bind
 * returns that unbinder.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginSendCodeActivity$$ViewBinder<T extends LoginSendCodeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginSendCodeActivity$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error the finder raises when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.btnNextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it to return its own unbinder for the same
   * target.
   */
  protected LoginSendCodeActivity$$Unbinder<T> createUnbinder(T target) {
    return new LoginSendCodeActivity$$Unbinder<T>(target);
  }
}
