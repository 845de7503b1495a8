package com.melsalio.android.view.swipe;

/**
 * DragCallback never reads this; dragging is the same for both modes.
 */
public enum SwipeMode {

    /**
     * Mode of the SwipeItemLayout(SurfaceView).
     */
    PullOut,

    /**
     * Mode of the SwipeItemLayout(SurfaceView).
     */
    LayDown
}
