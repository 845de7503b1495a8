/*
 * Binds the rank screen's views from a source by resource id and wires its two tab labels to click
 * handlers. Each required lookup fails with the quoted field description if the view is absent,
 * and castView converts the view to the field's type. The week and total labels are recorded on
 * the returned unbinder along with their listeners. The indicator, pager and toolbar are only cast
 * and assigned.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class RankActivity$$ViewBinder<T extends RankActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RankActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    unbinder.weekView = view;
    view.setOnClickListener(new RankWeekClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onClick'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    unbinder.totalView = view;
    view.setOnClickListener(new RankTotalClickListener(this, target));
    target.viewSearch = finder.castView(finder.findRequiredView(source, R.id.view_search, "field 'viewSearch'"), R.id.view_search, "field 'viewSearch'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.toobar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toobar'"), R.id.toobar, "field 'toobar'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply a different unbinder for the same target.
   */
  protected RankActivityUnbinder<T> createUnbinder(T target) {
    return new RankActivityUnbinder<T>(target);
  }
}
