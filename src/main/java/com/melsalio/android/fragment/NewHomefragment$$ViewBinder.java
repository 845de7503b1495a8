/*
 * Binds the fragment's listView and pullFrame fields: it looks up each view by ID in the source,
 * casts it to the field's type and returns an unbinder built for the target. createUnbinder is a
 * protected step that a subclass can override.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class NewHomefragment$$ViewBinder<T extends NewHomefragment> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HomeFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is the text ButterKnife puts in its error when a required view
    // ID is not found.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_frame, "field 'pullFrame'");
    target.pullFrame = finder.castView(view, R.id.pull_frame, "field 'pullFrame'");
    return unbinder;
  }

  protected HomeFragmentUnbinder<T> createUnbinder(T target) {
    return new HomeFragmentUnbinder<>(target);
  }
}
