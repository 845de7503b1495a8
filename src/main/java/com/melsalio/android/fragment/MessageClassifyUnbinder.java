/*
 * Nulls the message classify fragment's list, pull frame and two text view fields on unbind. The
 * fragment reference is dropped afterwards, so each instance can unbind only once and a repeat
 * call throws.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class MessageClassifyUnbinder<T extends MessageClassifyFragment> implements Unbinder {
  private T fragment;

  protected MessageClassifyUnbinder(T fragment) {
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
    fragment.tvNodata = null;
    fragment.tvTip = null;
  }
}
