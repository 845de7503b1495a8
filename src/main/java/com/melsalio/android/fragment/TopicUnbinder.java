/*
 * Nulls the topic fragment's recyclerview and tvNoData fields when unbound. The stored fragment is
 * then set to null, so calling unbind twice throws IllegalStateException.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class TopicUnbinder<T extends TopicFragment> implements Unbinder {
  private T fragment;

  protected TopicUnbinder(T fragment) {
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
    fragment.recyclerview = null;
    fragment.tvNoData = null;
  }
}
