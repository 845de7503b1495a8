/*
 * Fills the eleven view fields of a TopicClassifyAdapter.TopicViewHolder from a source view and
 * returns an unbinder that can null them later. The unbinder is built first, through the
 * overridable createUnbinder. For each field, bind then looks the view up by resource id through
 * the Finder and casts it to the field's type. A required view that is missing makes
 * findRequiredView fail, and the quoted field description says which field was affected.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class TopicClassifyAdapter$TopicViewHolder$$ViewBinder<T extends TopicClassifyAdapter.TopicViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TopicClassifyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_has_order, "field 'ivHasOrder'");
    target.ivHasOrder = finder.castView(view, R.id.iv_has_order, "field 'ivHasOrder'");
    view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
    target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'");
    target.llDescRoot = finder.castView(view, R.id.ll_desc_root, "field 'llDescRoot'");
    view = finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'");
    target.rlSurfaceview = finder.castView(view, R.id.rl_surfaceview, "field 'rlSurfaceview'");
    view = finder.findRequiredView(source, R.id.tv_followers, "field 'tvFollowers'");
    target.tvFollowers = finder.castView(view, R.id.tv_followers, "field 'tvFollowers'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.iv_top_bg, "field 'ivTopBg'");
    target.ivTopBg = finder.castView(view, R.id.iv_top_bg, "field 'ivTopBg'");
    // The view with id sdv_root goes into the field flRoot, so the description names flRoot rather
    // than the id.
    view = finder.findRequiredView(source, R.id.sdv_root, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.sdv_root, "field 'flRoot'");
    return unbinder;
  }

  /**
   * Subclasses that bind a subtype of TopicViewHolder can override this to return an unbinder that
   * also clears their extra fields.
   */
  protected TopicClassifyUnbinder<T> createUnbinder(T target) {
    return new TopicClassifyUnbinder<T>(target);
  }
}
