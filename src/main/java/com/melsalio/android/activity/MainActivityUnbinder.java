/*
 * Clears the view fields bound into MainActivity and detaches the click listeners of four views.
 * unbind works once; a second call throws IllegalStateException because target is null by then.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  private T target;

  /**
   * homeView, searchView, msgView and personView must all be assigned before unbind, because
   * unbindViews calls setOnClickListener on each of them.
   */
  View homeView;

  View searchView;

  View msgView;

  View personView;

  protected MainActivityUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.ivHome = null;
    homeView.setOnClickListener(null);
    target.rlHome = null;
    target.ivSearch = null;
    searchView.setOnClickListener(null);
    target.rlSearch = null;
    target.ivMsg = null;
    msgView.setOnClickListener(null);
    target.rlMsg = null;
    target.ivPerson = null;
    personView.setOnClickListener(null);
    target.rlPerson = null;
    target.flContainer = null;
    target.cvIndicate = null;
    target.llBottom = null;
  }
}
