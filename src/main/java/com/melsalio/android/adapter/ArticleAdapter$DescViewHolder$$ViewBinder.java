/*
 * Copies twenty child views of an inflated row into the matching fields of an
 * ArticleAdapter.DescViewHolder. Each view is looked up by its resource id and cast to the field's
 * type. bind first creates the unbinder for the target, then fills the fields one after another,
 * and returns that unbinder to the caller. createUnbinder is protected so a subclass can supply a
 * different unbinder.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class ArticleAdapter$DescViewHolder$$ViewBinder<T extends com.melsalio.android.adapter.ArticleAdapter.DescViewHolder> implements ViewBinder<T> {
  /**
   * The views are found in source, the inflated row. If an id is missing, findRequiredView throws
   * with the quoted field description, so that field and every field after it stay unset. Apart
   * from that, the order of the lookups does not matter, because each one is independent.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ArticleDescUnbinder<T> unbinder = createUnbinder(target);
    target.sdvHead = finder.castView((View) finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'"), R.id.sdv_head, "field 'sdvHead'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvOrder = finder.castView((View) finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");
    target.rlRoot = finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'"), R.id.rl_root, "field 'rlRoot'");
    target.tvDesc = finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvChildTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_child_title, "field 'tvChildTitle'"), R.id.tv_child_title, "field 'tvChildTitle'");
    target.ivLike = finder.castView((View) finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'"), R.id.iv_like, "field 'ivLike'");
    target.tvLiekAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_liek_amount, "field 'tvLiekAmount'"), R.id.tv_liek_amount, "field 'tvLiekAmount'");
    target.tvReadAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_read_amount, "field 'tvReadAmount'"), R.id.tv_read_amount, "field 'tvReadAmount'");
    target.llLike = finder.castView((View) finder.findRequiredView(source, R.id.ll_like, "field 'llLike'"), R.id.ll_like, "field 'llLike'");
    target.llRoot = finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'");
    target.ivHasOrder = finder.castView((View) finder.findRequiredView(source, R.id.iv_has_order, "field 'ivHasOrder'"), R.id.iv_has_order, "field 'ivHasOrder'");
    // The field ivIcon is looked up under the id iv_lcon. That is the same id its @BindView
    // annotation in the holder names, so the two must change together.
    target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_lcon, "field 'ivIcon'"), R.id.iv_lcon, "field 'ivIcon'");
    target.flRoot = finder.castView((View) finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'"), R.id.fl_root, "field 'flRoot'");
    target.sdvChild = finder.castView((View) finder.findRequiredView(source, R.id.sdv_child, "field 'sdvChild'"), R.id.sdv_child, "field 'sdvChild'");
    target.ivVideo = finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'");
    target.flRoot_2 = finder.castView((View) finder.findRequiredView(source, R.id.fl_root_2, "field 'flRoot_2'"), R.id.fl_root_2, "field 'flRoot_2'");
    target.sdvChild_2 = finder.castView((View) finder.findRequiredView(source, R.id.sdv_child_2, "field 'sdvChild_2'"), R.id.sdv_child_2, "field 'sdvChild_2'");
    target.flRoot_3 = finder.castView((View) finder.findRequiredView(source, R.id.fl_root_3, "field 'flRoot_3'"), R.id.fl_root_3, "field 'flRoot_3'");
    target.sdvChild_3 = finder.castView((View) finder.findRequiredView(source, R.id.sdv_child_3, "field 'sdvChild_3'"), R.id.sdv_child_3, "field 'sdvChild_3'");
    return unbinder;
  }

  /**
   * Builds a new ArticleDescUnbinder over the target on every bind. Overriding this is the only
   * way to change what bind returns.
   */
  protected ArticleDescUnbinder<T> createUnbinder(T target) {
    return new ArticleDescUnbinder<>(target);
  }
}
