package com.melsalio.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melsalio.android.view.pulltorefresh.HorizontalTouchTracker;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

/**
 * Banner inside a pull-to-refresh list: while a finger swipes the pages sideways, the refresh
 * frame is told to leave the gesture alone.
 */
public class MyConvenientBanner<T> extends ConvenientBanner<T> {

    private MyPtrFrameLayout ptrFrameLayout;
    private HorizontalTouchTracker touchTracker;

    public MyConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchTracker = new HorizontalTouchTracker(context);
    }

    public void setMyPtrFrameLayout(MyPtrFrameLayout ptrFrameLayout) {
        // Until this is set, touches are not tracked and the pull may take a sideways swipe.
        this.ptrFrameLayout = ptrFrameLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracked before the banner sees the event, and super's result is returned unchanged, so
        // paging behaves as before.
        touchTracker.track(ev, ptrFrameLayout);
        return super.dispatchTouchEvent(ev);
    }
}
