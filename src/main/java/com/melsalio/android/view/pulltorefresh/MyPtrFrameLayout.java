package com.melsalio.android.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh container that installs its own RefreshHeaderView as the header during
 * construction.
 */
public class MyPtrFrameLayout extends PtrFrameLayout {

    private RefreshHeaderView headerView;
    private boolean intercept=true;
    private boolean horizontalTouching;

    public MyPtrFrameLayout(Context context) {
        super(context);
        initView(context);
    }
    public MyPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public MyPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        headerView = new RefreshHeaderView(context);
        setHeaderView(headerView);
        // The header is also registered as a UI handler besides being set as header view; its
        // callbacks drive the header animations.
        addPtrUIHandler(headerView);
    }
    public void setShowDesc(boolean isShow){
        headerView.setShowDesc(isShow);
    }

    /**
     * When false, touches bypass pull handling and go through dispatchTouchEventSupper(e) instead.
     */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void setHorizontalTouching(boolean horizontalTouching) {
        this.horizontalTouching = horizontalTouching;
    }

    // Pull handling only while intercepting and not scrolling horizontally
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Both flags must allow pulling; otherwise the event takes the dispatchTouchEventSupper(e) path.
        return intercept && !horizontalTouching ? super.dispatchTouchEvent(e) : super.dispatchTouchEventSupper(e);
    }

    public void setRefreshListener(RefreshListener listener){
        headerView.setRefreshListener(listener);
    }
}
