/*
 * Looks up each view that a RecommandTopicAdapter row holder needs by resource id and assigns it
 * to the holder's matching field. bind first gets the unbinder from createUnbinder, then fills the
 * five fields, then returns that unbinder to the caller.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class RecommandTopicAdapter$ViewHolder$$ViewBinder<T extends RecommandTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RecommandTopicViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the row layout, and the quoted field name
    // labels that failure.
    target.llDescRoot = finder.castView(finder.findRequiredView(source, R.id.ll_desc_root,
        "field 'llDescRoot'"), R.id.ll_desc_root, "field 'llDescRoot'");
    target.sdvImg = finder.castView(finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'"), R.id.sdv_img, "field 'sdvImg'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.rlSurfaceview = finder.castView(finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'"), R.id.rl_surfaceview, "field 'rlSurfaceview'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply a different unbinder for the same target.
   */
  protected RecommandTopicViewUnbinder<T> createUnbinder(T target) {
    return new RecommandTopicViewUnbinder<>(target);
  }
}
