/*
 * Fills the ten view fields of a TopicListAdapter.ViewHolder from a source view and returns an
 * unbinder that can null them again. The unbinder comes first from the overridable createUnbinder.
 * Each field is then looked up by resource id through the Finder and cast to its declared type,
 * such as SwipeItemLayout or RelativeLayout. A missing required view makes findRequiredView fail,
 * and the error names the quoted field.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class TopicListAdapter$ViewHolder$$ViewBinder<T extends TopicListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TopicListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
    target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_push, "field 'ivPush'");
    target.ivPush = finder.castView(view, R.id.iv_push, "field 'ivPush'");
    view = finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'");
    target.llDescRoot = finder.castView(view, R.id.ll_desc_root, "field 'llDescRoot'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.ll_slide, "field 'llSlide'");
    target.llSlide = finder.castView(view, R.id.ll_slide, "field 'llSlide'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    view = finder.findRequiredView(source, R.id.tv_unfollow, "field 'tvUnfollow'");
    target.tvUnfollow = finder.castView(view, R.id.tv_unfollow, "field 'tvUnfollow'");
    // The view with id rl_surfaceview is stored in the field rlSurface, so its description names
    // rlSurface rather than the id.
    view = finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurface'");
    target.rlSurface = finder.castView(view, R.id.rl_surfaceview, "field 'rlSurface'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass can return an unbinder that clears more fields.
   */
  protected TopicListUnbinder<T> createUnbinder(T target) {
    return new TopicListUnbinder<T>(target);
  }
}
