/*
 * Binds the views of LoginEnterPsdActivity for ButterKnife. It finds and casts the close button,
 * the two password fields and the Next button, and assigns each to the target. The two buttons get
 * debouncing listeners that call the activity's onClick, and they are recorded on an
 * EnterPsdUnbinder, which is returned.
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

public class LoginEnterPsdActivity$$ViewBinder<T extends com.melsalio.android.activity.LoginEnterPsdActivity> implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
    EnterPsdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both password fields are only assigned; they have no listeners, so the unbinder does not
    // track them.
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'"), R.id.et_psd, "field 'etPsd'");
    target.etPsdAgain = finder.castView(finder.findRequiredView(source, R.id.et_psd_again, "field 'etPsdAgain'"), R.id.et_psd_again, "field 'etPsdAgain'");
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
   * Protected so a subclass binder can return a different unbinder type.
   */
  protected EnterPsdUnbinder<T> createUnbinder(T target) {
    return new EnterPsdUnbinder<T>(target);
  }
}
