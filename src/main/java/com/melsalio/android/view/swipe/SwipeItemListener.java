package com.melsalio.android.view.swipe;

/**
 * Listener for the status changes of a {@link SwipeItemLayout}.
 */
public interface SwipeItemListener {

    /**
     * SurfaceView open(totally).
     * @param swipeItemLayout
     */
    void onOpened(SwipeItemLayout swipeItemLayout);

    /**
     * SurfaceView close(totally).
     * @param swipeItemLayout
     */
    void onClosed(SwipeItemLayout swipeItemLayout);

    /**
     * SurfaceView starts moving from closed.
     * @param swipeItemLayout
     */
    void onSwipeStart(SwipeItemLayout swipeItemLayout);
}
