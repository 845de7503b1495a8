/*
 * Clears the rank fragment's recyclerview field on unbind. After the first call the fragment
 * reference is null, so calling again throws.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class RankUnbinder<T extends RankFragment> implements Unbinder {
  private T fragment;

  protected RankUnbinder(T fragment) {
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
  }
}
