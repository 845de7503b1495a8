/*
 * Fills a SearchArticleAdapter row holder with its eight views, looking each one up by resource id
 * in the source and casting it to the field's type. bind asks createUnbinder for the unbinder
 * before any lookup and returns it once all fields are set.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchArticleAdapter$ViewHolder$$ViewBinder<T extends SearchArticleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchArticleViewUnbinder<T> unbinder = createUnbinder(target);
    // A view missing from the row layout makes findRequiredView fail and name the field from the
    // quoted text, so bind stops at the first absent id.
    target.sdvHead = finder.castView(finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead'"), R.id.sdv_head, "field 'sdvHead'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.rlTopicRoot = finder.castView(finder.findRequiredView(source, R.id.rl_topic_root, "field 'rlTopicRoot'"), R.id.rl_topic_root, "field 'rlTopicRoot'");
    target.sdvChild = finder.castView(finder.findRequiredView(source, R.id.sdv_child, "field 'sdvChild'"), R.id.sdv_child, "field 'sdvChild'");
    target.tvChildTitle = finder.castView(finder.findRequiredView(source, R.id.tv_child_title, "field 'tvChildTitle'"), R.id.tv_child_title, "field 'tvChildTitle'");
    target.rlChildRoot = finder.castView(finder.findRequiredView(source, R.id.rl_child_root, "field 'rlChildRoot'"), R.id.rl_child_root, "field 'rlChildRoot'");
    target.ivVideo = finder.castView(finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'"), R.id.iv_video, "field 'ivVideo'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected SearchArticleViewUnbinder<T> createUnbinder(T target) {
    return new SearchArticleViewUnbinder<>(target);
  }
}
