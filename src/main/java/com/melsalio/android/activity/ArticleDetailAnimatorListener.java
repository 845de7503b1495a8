/*
 * Runs when an animation ends: it marks the reading guide as shown on the detail activity, then
 * hides or shows the guide layout based on the current page value.
 */
package com.melsalio.android.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ArticleDetailAnimatorListener extends AnimatorListenerAdapter {
  final ArticleDetailActivity activity;

  ArticleDetailAnimatorListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.guideShown = true;
    // currentPage holds page 0's load progress, which the chrome client sets, so the guide is
    // hidden once loading has passed 50.
    if (activity.currentPage > 50) {
      activity.llGuide.setVisibility(View.GONE);
    } else {
      activity.llGuide.setVisibility(View.VISIBLE);
    }
  }
}
