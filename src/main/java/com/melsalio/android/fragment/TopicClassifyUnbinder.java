/*
 * Nulls the topic classify fragment's recyclerview and pullFrame fields on unbind. Because the
 * fragment reference is cleared afterwards, a second unbind throws IllegalStateException.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class TopicClassifyUnbinder<T extends TopicClassifyFragment> implements Unbinder {
  private T fragment;

  protected TopicClassifyUnbinder(T fragment) {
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
    fragment.pullFrame = null;
  }
}
