package com.melsalio.android.view.listview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

/**
 * Horizontal RecyclerView inside a pull-to-refresh list: while a finger moves it sideways, the
 * refresh frame is told to leave the gesture alone.
 */
public class HorizontalRecyclerView extends RecyclerView {

    private MyPtrFrameLayout ptrFrameLayout;
    private int touchSlop;
    private float downX, downY;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
