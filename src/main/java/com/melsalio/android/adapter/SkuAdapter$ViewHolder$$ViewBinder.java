/*
 * Assigns the four views of a SkuAdapter row holder by resource id, failing on any id the row
 * layout lacks. It returns the unbinder that createUnbinder builds before the lookups.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SkuAdapter$ViewHolder$$ViewBinder<T extends SkuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SkuViewUnbinder<T> unbinder = createUnbinder(target);
    target.sdvImg = finder.castView(finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'"), R.id.sdv_img, "field 'sdvImg'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.ivTree = finder.castView(finder.findRequiredView(source, R.id.iv_tree, "field 'ivTree'"), R.id.iv_tree, "field 'ivTree'");
    target.rlParent = finder.castView(finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent'"), R.id.rl_parent, "field 'rlParent'");
    return unbinder;
  }

  /**
   * Protected, so a subclass may return a different unbinder for the target.
   */
  protected SkuViewUnbinder<T> createUnbinder(T target) {
    return new SkuViewUnbinder<>(target);
  }
}
