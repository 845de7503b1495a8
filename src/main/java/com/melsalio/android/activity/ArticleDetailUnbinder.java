/*
 * Releases the view references that were bound into an ArticleDetailActivity. unbind nulls every
 * field listed in unbindViews and then forgets the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.melsalio.android.activity;

import butterknife.Unbinder;

public class ArticleDetailUnbinder<T extends ArticleDetailActivity> implements Unbinder {
  private T target;

  protected ArticleDetailUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.toolbar = null;
    target.pb = null;
    target.rlBootom = null;
    target.llImgRoot = null;
    target.ivIndicate = null;
    target.tvAmount = null;
    target.rlParent = null;
    target.ivRead = null;
    target.llGuide = null;
    target.viewPager = null;
    target.ivHand = null;
  }
}
