/*
 * Looks up the views with ids recyclerview and tv_nodata through Butter Knife's Finder, assigns
 * them to CollectFragment's matching fields, and returns the fragment's unbinder.
 */
package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class CollectFragment$$ViewBinder<T extends com.melsalio.android.fragment.CollectFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CollectUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both lookups run before the method returns; findRequiredView fails on a missing view, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_nodata, "field 'tvNoData'");
    return unbinder;
  }

  protected CollectUnbinder<T> createUnbinder(T target) {
    return new CollectUnbinder<T>(target);
  }
}
