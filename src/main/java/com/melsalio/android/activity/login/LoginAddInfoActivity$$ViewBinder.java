/*
 * Binds LoginAddInfoActivity's views from a source. Each view is looked up by id as required and
 * cast into the target's field. The close, next and avatar views also get click listeners built
 * from this binder and the target, and are stored on the unbinder that bind returns.
 */
package com.melsalio.android.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class LoginAddInfoActivity$$ViewBinder<T extends LoginAddInfoActivity> implements ViewBinder<T> {
  protected AddInfoUnbinder<T> createUnbinder(T target) {
    return new AddInfoUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AddInfoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // four ids.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new AddInfoCloseClickListener(this,target));
    // The name field is only bound; it gets no click listener and is not kept on the unbinder.
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.btnNextView = view;
    view.setOnClickListener(new AddInfoNextClickListener(this,target));
    view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead' and method 'onClick'");
    target.sdvHead = finder.castView(view, R.id.sdv_head, "field 'sdvHead'");
    unbinder.sdvHeadView = view;
    view.setOnClickListener(new AddInfoHeadClickListener(this,target));
    return unbinder;
  }
}
