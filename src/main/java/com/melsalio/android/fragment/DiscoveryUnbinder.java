/*
 * Releases the discovery fragment's seven bound views by setting each field to null. Each instance
 * can unbind once: the fragment reference is cleared afterwards, so a second call throws
 * IllegalStateException.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;

public class DiscoveryUnbinder<T extends DiscoveryFragment> implements Unbinder {
  private T fragment;

  protected DiscoveryUnbinder(T fragment) {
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
    fragment.listview = null;
    fragment.pullFrame = null;
    fragment.ivSearch = null;
    fragment.line = null;
    fragment.centerView = null;
    fragment.rootView = null;
    fragment.rlSearch = null;
  }
}
