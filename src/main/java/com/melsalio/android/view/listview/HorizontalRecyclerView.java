/*
 * A RecyclerView that feeds every touch to a HorizontalTouchTracker before handling it, so an
 * attached MyPtrFrameLayout learns when a sideways drag is under way. With no frame set, the
 * tracker does nothing.
 */
package com.melsalio.android.view.listview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melsalio.android.view.pulltorefresh.HorizontalTouchTracker;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

/**
 * Horizontal RecyclerView inside a pull-to-refresh list: while a finger moves it sideways, the
 * refresh frame is told to leave the gesture alone.
 */
public class HorizontalRecyclerView extends RecyclerView {

    private MyPtrFrameLayout ptrFrameLayout;
    private HorizontalTouchTracker touchTracker;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchTracker = new HorizontalTouchTracker(context);
    }

    public void setMyPtrFrameLayout(MyPtrFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking happens before super, so the tracker sees each event even when the list or one
        // of its children consumes it.
        touchTracker.track(ev, ptrFrameLayout);
        return super.dispatchTouchEvent(ev);
    }
}
