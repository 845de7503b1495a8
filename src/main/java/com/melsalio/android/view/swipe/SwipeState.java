package com.melsalio.android.view.swipe;

/**
 * {@link Opened}, {@link Closed} and {@link Moving} is the status of current {@link SwipeItemLayout}.
 */
public enum SwipeState {

    /**
     * The Surface is open(totally).
     */
    Opened,


    /**
     * The Surface is closed(totally)
     */
    Closed,


    /**
     * The Surface is moving
     */
    Moving
}
