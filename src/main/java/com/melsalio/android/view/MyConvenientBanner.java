package com.melsalio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

/**
 * Banner inside a pull-to-refresh list: while a finger swipes the pages sideways, the refresh
 * frame is told to leave the gesture alone.
 */
public class MyConvenientBanner<T> extends ConvenientBanner<T> {

    private MyPtrFrameLayout ptrFrameLayout;
    private int touchSlop;
    private float downX, downY;

    public MyConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMyPtrFrameLayout(MyPtrFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ptrFrameLayout != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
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
        return super.dispatchTouchEvent(ev);
    }
}
