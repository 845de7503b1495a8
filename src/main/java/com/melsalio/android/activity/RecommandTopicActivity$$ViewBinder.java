/*
 * Looks up the topic list view and the toolbar by resource id, failing with the quoted field
 * description if either is missing, and assigns the cast views to the target. No click listeners
 * are attached, so the unbinder is created from the target alone.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class RecommandTopicActivity$$ViewBinder<T extends RecommandTopicActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommandTopicActivityUnbinder<T> unbinder = createUnbinder(target);
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.myToolBar, "field 'toolBar'"), R.id.myToolBar, "field 'toolBar'");
    return unbinder;
  }

  protected RecommandTopicActivityUnbinder<T> createUnbinder(T target) {
    return new RecommandTopicActivityUnbinder<T>(target);
  }
}
