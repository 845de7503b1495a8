/*
 * Undoes UserFragment$$ViewBinder.bind. It removes the click listeners from the avatar and
 * settings views that bind stored in headView and settingView, and nulls every bound field. unbind
 * runs once: afterwards the fragment reference is null and a second call throws
 * IllegalStateException.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;

public class UserUnbinder<T extends UserFragment> implements Unbinder {
  private T fragment;

  View settingView;

  View headView;

  protected UserUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(fragment);
    fragment = null;
  }

  protected void unbindViews(T fragment) {
    fragment.headBackground = null;
    headView.setOnClickListener(null);
    fragment.sdvHead = null;
    fragment.tvName = null;
    fragment.tvUser = null;
    settingView.setOnClickListener(null);
    fragment.ibSettting = null;
    fragment.toobar = null;
    fragment.tablayout = null;
    fragment.appbar = null;
    fragment.viewpager = null;
    fragment.collapsView = null;
    fragment.ivBlur = null;
  }
}
