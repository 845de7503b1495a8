/*
 * Binds the views of a GuideThirdFragment layout into the fragment's fields and wires the open
 * button's click. bind looks each id up in the source, casts the view to the field's type and
 * assigns it, then returns the unbinder that createUnbinder supplies; the open button is also kept
 * in that unbinder.
 */
package com.melsalio.android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class GuideThirdFragment$$ViewBinder<T extends GuideThirdFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    GuideThirdFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error carrying the given description when the id is absent,
    // so every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
    unbinder.openView = view;
    view.setOnClickListener(new GuideThirdFragmentOpenClickListener(this, target));
    target.ivLogo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
    target.tvLogo = finder.castView(finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'"), R.id.tv_logo, "field 'tvLogo'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    return unbinder;
  }

  protected GuideThirdFragmentUnbinder<T> createUnbinder(T target) {
    return new GuideThirdFragmentUnbinder<>(target);
  }
}
