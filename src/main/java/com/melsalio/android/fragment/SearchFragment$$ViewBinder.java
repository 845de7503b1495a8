/*
 * Binds a SearchFragment's recyclerview and tvNodata fields to the views with ids recyclerview and
 * tv_nodata in source, casting each and failing with the quoted field description when one is
 * missing.
 */
package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    SearchUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return a different unbinder for the same target.
   */
  protected SearchUnbinder<T> createUnbinder(T target) {
    return new SearchUnbinder<>(target);
  }
}
