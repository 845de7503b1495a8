/*
 * Binds a TopicClassifyFragment's recyclerview and pullFrame fields to the views with ids
 * recyclerview and pull_frame in source. Each view is cast to its field type, and a missing one
 * fails with the quoted field description. The returned unbinder comes from createUnbinder.
 */
package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

public class TopicClassifyFragment$$ViewBinder<T extends TopicClassifyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, from the target alone.
    TopicClassifyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.pull_frame, "field 'pullFrame'");
    target.pullFrame = finder.castView(view, R.id.pull_frame, "field 'pullFrame'");
    return unbinder;
  }

  protected TopicClassifyUnbinder<T> createUnbinder(T target) {
    return new TopicClassifyUnbinder<>(target);
  }
}
