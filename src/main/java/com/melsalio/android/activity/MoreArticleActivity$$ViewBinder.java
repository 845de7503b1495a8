/*
 * Binds the toolbar, RecyclerView and pull-to-refresh frame of a MoreArticleActivity by id onto
 * its fields, casting each found view to the field's type, then returns the unbinder created for
 * the target. No listeners are attached here, and every view is required, so a layout lacking any
 * of these ids fails binding.
 */
package com.melsalio.android.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.NormalToolBar;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

public class MoreArticleActivity$$ViewBinder<T extends MoreArticleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MoreArticleActivity$$Unbinder<T> unbinder = createUnbinder(target);
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.ptrFrame = finder.castView(finder.findRequiredView(source, R.id.pull_frame, "field 'ptrFrame'"), R.id.pull_frame, "field 'ptrFrame'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply its own unbinder.
   */
  protected MoreArticleActivity$$Unbinder<T> createUnbinder(T target) {
    return new MoreArticleActivity$$Unbinder<T>(target);
  }
}
