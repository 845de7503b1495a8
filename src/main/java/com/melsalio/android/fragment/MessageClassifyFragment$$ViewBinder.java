/*
 * Assigns a MessageClassifyFragment's list, pull frame and two empty-state text views from the
 * views found by id in the source, and returns the unbinder made by createUnbinder, which
 * subclasses may override.
 */
package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

public class MessageClassifyFragment$$ViewBinder<T extends MessageClassifyFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MessageClassifyUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.pullFrame = finder.castView(finder.findRequiredView(source, R.id.pull_frame, "field 'pullFrame'"), R.id.pull_frame, "field 'pullFrame'");
    target.tvNodata = finder.castView(finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'"), R.id.tv_nodata, "field 'tvNodata'");
    // The tvTip field is bound to the view with id tv_tips. Each lookup is required, so a missing
    // id or a view of the wrong type fails with an error naming the field.
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTip'"), R.id.tv_tips, "field 'tvTip'");
    return unbinder;
  }

  protected MessageClassifyUnbinder<T> createUnbinder(T target) {
    return new MessageClassifyUnbinder<>(target);
  }
}
