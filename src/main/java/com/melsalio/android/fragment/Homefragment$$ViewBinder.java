/*
 * Fills a Homefragment's list, pull-to-refresh frame and toolbar fields from the views found by id
 * in the source, then returns the unbinder from createUnbinder.
 */
package com.melsalio.android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.listview.LoadMoreListView;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

public class Homefragment$$ViewBinder<T extends Homefragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HomeUnbinder<T> unbinder = createUnbinder(target);
    // Each view is required: a missing id or a view of another type fails with an error naming the
    // field, before the fragment can use it.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.pullFrame = finder.castView(finder.findRequiredView(source, R.id.pull_frame, "field 'pullFrame'"), R.id.pull_frame, "field 'pullFrame'");
    target.llToolbar = finder.castView(finder.findRequiredView(source, R.id.ll_toolbar, "field 'llToolbar'"), R.id.ll_toolbar, "field 'llToolbar'");
    return unbinder;
  }

  protected HomeUnbinder<T> createUnbinder(T target) {
    return new HomeUnbinder<>(target);
  }
}
