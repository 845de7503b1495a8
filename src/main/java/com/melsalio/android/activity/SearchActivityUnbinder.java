/*
 * Clears the view fields bound into SearchActivity and detaches the click listeners of three
 * views. unbind works once; a second call throws IllegalStateException because target is null by
 * then.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
  private T target;

  /**
   * searchView, articleView and topicView must be assigned before unbind, because unbindViews
   * calls setOnClickListener on each of them.
   */
  View searchView;

  View articleView;

  View topicView;

  protected SearchActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.etSearch = null;
    searchView.setOnClickListener(null);
    target.tvSearch = null;
    target.viewpager = null;
    target.indicate = null;
    articleView.setOnClickListener(null);
    target.tvArticle = null;
    topicView.setOnClickListener(null);
    target.tvTopic = null;
    target.tvClear = null;
  }
}
