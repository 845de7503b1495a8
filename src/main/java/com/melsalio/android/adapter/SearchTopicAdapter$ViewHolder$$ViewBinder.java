/*
 * Assigns the six views of a SearchTopicAdapter row holder, looking each up by resource id and
 * casting it to the field's type. The unbinder comes from createUnbinder before the lookups and is
 * returned after the last field is set.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchTopicAdapter$ViewHolder$$ViewBinder<T extends SearchTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchTopicViewUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails on an id absent from the row layout, and the quoted field name identifies
    // which one.
    target.sdvImg = finder.castView(finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'"), R.id.sdv_img, "field 'sdvImg'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
    target.llDescRoot = finder.castView(finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'"), R.id.ll_desc_root, "field 'llDescRoot'");
    target.rlSurfaceview = finder.castView(finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'"), R.id.rl_surfaceview, "field 'rlSurfaceview'");
    return unbinder;
  }

  /**
   * Protected, letting a subclass supply its own unbinder.
   */
  protected SearchTopicViewUnbinder<T> createUnbinder(T target) {
    return new SearchTopicViewUnbinder<>(target);
  }
}
