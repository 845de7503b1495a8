/*
 * Lays out two children so that the top view covers the bottom one and can be dragged sideways by
 * a ViewDragHelper to uncover it. close() slides the top view back to rest, and onLayout places it
 * from topLeft and currentState. dispatchSwipeEvent turns the offset of topLeft from rest into
 * Closed, Moving or Opened and tells the delegate of each change. Until onFinishInflate picks up
 * the two children, measure and layout fall back to FrameLayout's own.
 */
package com.melsalio.android.view.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑菜单的条目布局: the first child is the bottom (menu) view, the second the top (surface) view
 * that is dragged sideways to uncover it.
 */
public class SwipeItemLayout extends FrameLayout {

    View topView;
    View bottomView;
    ViewGroup.MarginLayoutParams topLayoutParams;
    boolean swipeable;
    /**
     * Width of the bottom view, refreshed on each layout; the top view counts as open once it has
     * moved this far.
     */
    int dragRange;
    int springDistance;
    SwipeDirection swipeDirection = SwipeDirection.Left;
    /**
     * Current left edge of the top view, which layout keeps while the row is Moving.
     */
    int topLeft;
    float dragRatio;
    SwipeState currentState = SwipeState.Closed;
    ViewDragHelper dragHelper;
    private SwipeItemListener delegate;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: the first child is the bottom view and the second the top view.
        // The top view's params must be margin params.
        bottomView = getChildAt(0);
        topView = getChildAt(1);
        topLayoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        topLeft = getPaddingLeft() + topLayoutParams.leftMargin;
    }

    public void setSwipeAble(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public void setDelegate(SwipeItemListener delegate) {
        this.delegate = delegate;
    }

    /**
     * 关闭: slides the top view back to its rest position.
     */
    public void close() {
        if (topView == null) {
            return;
        }
        // smoothSlideViewTo returns true while the view still has to move. The invalidate then
        // brings computeScroll, which keeps the slide going frame by frame.
        if (dragHelper.smoothSlideViewTo(topView, getPaddingLeft() + topLayoutParams.leftMargin,
                getPaddingTop() + topLayoutParams.topMargin)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Works out the state from the top view's position and tells the delegate when it changes.
     */
    void dispatchSwipeEvent() {
        SwipeState lastState = currentState;
        // With dragRange 120 and the top view 60 px from rest, diffX is 60 and the state is
        // Moving; at 120 or more it is Opened.
        int diffX = Math.abs(topLeft - (getPaddingLeft() + topLayoutParams.leftMargin));
        if (diffX == 0) {
            currentState = SwipeState.Closed;
        } else if (diffX >= dragRange) {
            currentState = SwipeState.Opened;
        } else {
            currentState = SwipeState.Moving;
        }
        if (delegate == null || lastState == currentState) {
            return;
        }
        if (currentState == SwipeState.Opened) {
            delegate.onOpened(this);
        } else if (currentState == SwipeState.Closed) {
            delegate.onClosed(this);
        } else if (lastState == SwipeState.Closed) {
            delegate.onSwipeStart(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // The list must not take a sideways drag away from the row.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always true, so the row keeps receiving the rest of the gesture after the down.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step and returns true until the slide ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * The row is as tall as its top view: the bottom view is measured to that height, so no part of
     * it shows under a closed row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (topView == null || bottomView == null) {
            return;
        }
        int height = topView.getMeasuredHeight();
        bottomView.measure(MeasureSpec.makeMeasureSpec(bottomView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // Padding and the top view's vertical margins are added, then resolveSize fits the total
        // to the parent's height spec.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height + getPaddingTop() + getPaddingBottom()
                + topLayoutParams.topMargin + topLayoutParams.bottomMargin, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (topView == null || bottomView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        dragRange = bottomView.getMeasuredWidth();
        int restLeft = getPaddingLeft() + topLayoutParams.leftMargin;
        // Closed and Opened snap topLeft to their fixed positions, so a re-layout cannot leave a
        // settled row half open. Moving keeps the stored topLeft.
        if (currentState == SwipeState.Closed) {
            topLeft = restLeft;
        } else if (currentState == SwipeState.Opened) {
            // Swiping left moves the top view left by the bottom view's width: a rest position of
            // 0 and a width of 120 give -120.
            topLeft = swipeDirection == SwipeDirection.Left ? restLeft - dragRange : restLeft + dragRange;
        }
        int childTop = getPaddingTop() + topLayoutParams.topMargin;
        topView.layout(topLeft, childTop, topLeft + topView.getMeasuredWidth(), childTop + topView.getMeasuredHeight());

        // The bottom view stays put on the side that the top view uncovers.
        ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        int bottomTop = getPaddingTop() + bottomParams.topMargin;
        int bottomLeft;
        if (swipeDirection == SwipeDirection.Left) {
            // For a 400 px wide row with no padding or margins and a 120 px bottom view,
            // bottomLeft is 280, flush with the right edge.
            bottomLeft = right - left - getPaddingRight() - bottomParams.rightMargin - bottomView.getMeasuredWidth();
        } else {
            bottomLeft = getPaddingLeft() + bottomParams.leftMargin;
        }
        bottomView.layout(bottomLeft, bottomTop, bottomLeft + bottomView.getMeasuredWidth(), bottomTop + bottomView.getMeasuredHeight());
    }
}
