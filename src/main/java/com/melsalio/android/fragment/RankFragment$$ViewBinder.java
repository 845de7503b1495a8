/*
 * Looks up the required recyclerview view in source, casts it and stores it in the RankFragment's
 * field, failing with the quoted description if the id is absent; the unbinder comes from
 * createUnbinder.
 */
package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    RankUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected RankUnbinder<T> createUnbinder(T target) {
    return new RankUnbinder<>(target);
  }
}
