/*
 * Looks up each view field of the subscribed-article row holder by its id in the source view,
 * casts it to the field's type and assigns it to the target. bind first creates the unbinder
 * through createUnbinder, then fills all nineteen fields one after another, then returns that
 * unbinder to the caller. Every lookup uses findRequiredView, so each id must exist in the bound
 * layout.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

/**
 * The type bound T is the adapter's row holder, so every assignment below writes a field declared
 * there.
 */
public class SubscribedArticleAdapter$ViewHolder$$ViewBinder<T extends SubscribedArticleAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each id is found with findRequiredView and then cast with castView; the field name string is
   * passed to both so that a missing or mistyped view can be reported by field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created from the target before any lookup, and it is the value returned once
    // every field is set.
    SubscribedArticleViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'");
    target.sdvHead = finder.castView(view, R.id.sdv_head, "field 'sdvHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_topic_root, "field 'rlTopicRoot'");
    target.rlTopicRoot = finder.castView(view, R.id.rl_topic_root, "field 'rlTopicRoot'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.sdv_child, "field 'sdvChild'");
    target.sdvChild = finder.castView(view, R.id.sdv_child, "field 'sdvChild'");
    view = finder.findRequiredView(source, R.id.tv_child_title, "field 'tvChildTitle'");
    target.tvChildTitle = finder.castView(view, R.id.tv_child_title, "field 'tvChildTitle'");
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tv_liek_amount, "field 'tvLiekAmount'");
    target.tvLiekAmount = finder.castView(view, R.id.tv_liek_amount, "field 'tvLiekAmount'");
    view = finder.findRequiredView(source, R.id.tv_read_amount, "field 'tvReadAmount'");
    target.tvReadAmount = finder.castView(view, R.id.tv_read_amount, "field 'tvReadAmount'");
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    // The id iv_lcon is bound to the field ivIcon, so the layout id must keep this spelling for
    // the lookup to succeed.
    view = finder.findRequiredView(source, R.id.iv_lcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_lcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.fl_root, "field 'flRoot'");
    view = finder.findRequiredView(source, R.id.fl_root_2, "field 'flRoot_2'");
    target.flRoot_2 = finder.castView(view, R.id.fl_root_2, "field 'flRoot_2'");
    view = finder.findRequiredView(source, R.id.sdv_child_2, "field 'sdvChild_2'");
    target.sdvChild_2 = finder.castView(view, R.id.sdv_child_2, "field 'sdvChild_2'");
    view = finder.findRequiredView(source, R.id.fl_root_3, "field 'flRoot_3'");
    target.flRoot_3 = finder.castView(view, R.id.fl_root_3, "field 'flRoot_3'");
    view = finder.findRequiredView(source, R.id.sdv_child_3, "field 'sdvChild_3'");
    target.sdvChild_3 = finder.castView(view, R.id.sdv_child_3, "field 'sdvChild_3'");
    return unbinder;
  }

  /**
   * Being protected, a subclass can return its own unbinder; bind uses whatever this returns.
   */
  protected SubscribedArticleViewUnbinder<T> createUnbinder(T target) {
    return new SubscribedArticleViewUnbinder<>(target);
  }
}
