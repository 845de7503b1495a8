/*
 * Follows one gesture at a time. A down stores the start point, a move that is mainly sideways
 * sets the frame's horizontal flag, and an up or cancel clears it.
 */
package com.melsalio.android.view.pulltorefresh;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a MyPtrFrameLayout while a child inside it is swiped sideways, so the pull does not take
 * the gesture.
 */
public class HorizontalTouchTracker {

    private final int touchSlop;
    private float downX, downY;

    public HorizontalTouchTracker(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void track(MotionEvent ev, MyPtrFrameLayout ptrFrameLayout) {
        if (ptrFrameLayout == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // With a slop of 16 px, a move of 20 px across and 10 px down sets the flag. Later
                // moves never clear it; only an up or cancel does.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    ptrFrameLayout.setHorizontalTouching(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ptrFrameLayout.setHorizontalTouching(false);
                break;
        }
    }
}
