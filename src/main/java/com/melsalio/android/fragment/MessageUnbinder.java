/*
 * Nulls the message fragment's toolbar, tab layout and view pager fields on unbind. It then drops
 * the fragment, so a second unbind throws IllegalStateException.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class MessageUnbinder<T extends MessageFragment> implements Unbinder {
  private T fragment;

  protected MessageUnbinder(T fragment) {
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
    fragment.toobar = null;
    fragment.tablayout = null;
    fragment.viewpager = null;
  }
}
