package com.melsalio.android.fragment;

import android.view.animation.Animation;
import android.widget.ViewSwitcher;

/**
 * Frees the change button once the last of the three header switchers has finished its switch.
 */
class HomeSwitchAnimListener implements Animation.AnimationListener {
  final Homefragment fragment;
  final ViewSwitcher switcher;

  HomeSwitchAnimListener(Homefragment fragment, ViewSwitcher switcher) {
    this.fragment = fragment;
    this.switcher = switcher;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Only the top-right switcher clears the flag; it is taken as the last of the three to finish,
    // so refreshing stays set until then.
    if (switcher == fragment.topRightSwitcher) {
      fragment.refreshing = false;
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
