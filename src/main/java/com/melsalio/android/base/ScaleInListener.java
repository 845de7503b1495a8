/*
 * Animator listener for the SCALE show animation. It keeps a reference to the popup, and on
 * animation end it only calls the AnimatorListenerAdapter default.
 */
package com.melsalio.android.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScaleInListener extends AnimatorListenerAdapter {
    final BasePopupWindow popup;

    ScaleInListener(BasePopupWindow basePopupWindow) {
        super();
        popup = basePopupWindow;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
