/*
 * Animator listener for the SCALE hide animation. Once the content has shrunk and faded, it closes
 * the window via dismissSuper.
 */
package com.melsalio.android.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScaleOutListener extends AnimatorListenerAdapter {
    final BasePopupWindow popup;

    ScaleOutListener(BasePopupWindow basePopupWindow) {
        super();
        popup = basePopupWindow;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.dismissSuper();
    }
}
