/*
 * Fills ArticleOriginActivity's toolbar and listView fields from the given source. It returns the
 * unbinder that createUnbinder builds for the same target.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

/**
 * Binds the toolbar and the paragraph list; neither has a click listener.
 */
public class ArticleOriginActivity$$ViewBinder<T extends ArticleOriginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ArticleOriginActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, with the quoted field name in its message, when the source lacks the
    // id, so bind must run after the layout has been set.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    return unbinder;
  }

  protected ArticleOriginActivityUnbinder<T> createUnbinder(T target) {
    return new ArticleOriginActivityUnbinder<T>(target);
  }
}
