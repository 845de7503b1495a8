/*
 * Drives the horizontal swipe of a SwipeItemLayout's top view through ViewDragHelper, reading and
 * writing the layout's fields directly. Capture is allowed only for the top view while swiping is
 * enabled, and drags are held to the horizontal axis and clamped to the drag range plus a spring
 * margin. Each move updates topLeft and dragRatio, fades the bottom view and makes the layout
 * dispatch its swipe event and relayout. On release it chooses the open or closed position and
 * starts the settle animation.
 */
package com.melsalio.android.view.swipe;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

// 监听器
class DragCallback extends ViewDragHelper.Callback {
    final SwipeItemLayout layout;

    DragCallback(SwipeItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View view, int id) {
        return layout.swipeable && view == layout.topView;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // Zero vertical range together with the fixed top returned below keeps the view on its
        // row: any dy is discarded.
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return layout.getPaddingTop() + layout.topLayoutParams.topMargin;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Includes the spring distance, so the helper can drag past the open position by that many
        // pixels.
        return layout.dragRange + layout.springDistance;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int min, max;

        if (layout.swipeDirection == SwipeDirection.Left) {
            // For Left the view moves left of its resting origin: origin 0, dragRange 200 and
            // springDistance 50 give left in [-250, 0]. Right mirrors this to [0, 250].
            min = layout.getPaddingLeft() + layout.topLayoutParams.leftMargin - (layout.dragRange + layout.springDistance);
            max = layout.getPaddingLeft() + layout.topLayoutParams.leftMargin;
        } else {
            min = layout.getPaddingLeft()+ layout.topLayoutParams.leftMargin;
            max = layout.getPaddingLeft() + layout.topLayoutParams.leftMargin + (layout.dragRange+ layout.springDistance);
        }

        return Math.min(Math.max(min, left), max);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layout.topLeft = left;
        // Distance from the resting origin, whichever way the view moved.
        int diffX = Math.abs(layout.topLeft - (layout.getPaddingLeft() + layout.topLayoutParams.leftMargin));
        // The ratio saturates at 1 inside the spring zone: with dragRange 200, offset 100 gives
        // 0.5 and offset 230 gives 1.
        if (diffX > layout.dragRange) {
            layout.dragRatio = 1f;
        } else {
            layout.dragRatio = diffX * 1.0f / layout.dragRange;
        }

        // Bottom view alpha runs from 0.1 when closed to 1 when fully open, so ratio 0.5 gives
        // 0.55.
        float alpha = 0.1f + 0.9f * layout.dragRatio;
        ViewCompat.setAlpha(layout.bottomView, alpha);

        // Listener dispatch runs on every position change, before the redraw and relayout.
        layout.dispatchSwipeEvent();
        layout.invalidate();
        layout.requestLayout();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Starts from the closed resting position. The branches below only add or subtract exactly
        // dragRange, so the spring overshoot is never a place where the view comes to rest.
        int finalLeft = layout.getPaddingLeft() + layout.topLayoutParams.leftMargin;

        if (layout.swipeDirection == SwipeDirection.Left) {
            // Velocities are in pixels per second. Beyond ±400 the fling direction decides,
            // however far the view was dragged.
            if (xvel < -400) {  // 向左快滑
                finalLeft -= layout.dragRange;
            } else if (xvel > 400) { // 向右快滑
                finalLeft += 0;
            } else if (layout.currentState == SwipeState.Closed && xvel < 400
                    && layout.dragRatio >= 0.3f) {   // 表示: 当前状态是关闭，好像还有点向左轻滑, 同时已经超过了30%, 也要快速展开
                // A slow release opens from Closed at 30% of the range, e.g. 60 of 200 pixels.
                // From Opened the view must still be at least 70% out, 140 pixels, to stay open;
                // otherwise it closes.
                finalLeft -= layout.dragRange;

            } else if (layout.currentState == SwipeState.Opened && xvel < 400
                    && layout.dragRatio >= 0.7f) {  // 当前状态是打开，仍超过了70%，保持展开
                finalLeft -= layout.dragRange;
            }
        } else {
            // Mirror of Left: a fling right opens, a fling left closes, and slow releases use the
            // same 30% and 70% thresholds toward the right.
            if (xvel > 400) {
                finalLeft += layout.dragRange;
            } else if (xvel < -400) {
                finalLeft += 0;
            } else if (layout.currentState == SwipeState.Closed && xvel > -400 &&
                    layout.dragRatio >= 0.3f) {
                finalLeft += layout.dragRange;
            } else if (layout.currentState == SwipeState.Opened && xvel > -400 &&
                    layout.dragRatio >= 0.7f) {
                finalLeft += layout.dragRange;
            }
        }

        int finalTop = layout.getPaddingTop() + layout.topLayoutParams.topMargin;
        // Animates the top view to the chosen spot at its fixed top, then schedules a redraw of
        // the layout on the next animation frame.
        layout.dragHelper.settleCapturedViewAt(finalLeft, finalTop);
        ViewCompat.postInvalidateOnAnimation(layout);
    }

}
