package com.melsalio.android.view.swipe;

/**
 * Left settles at rest minus dragRange, Right at rest plus dragRange.
 */
public enum SwipeDirection {

    /**
     * Pull out the SurfaceView from RIGHT to LEFT.
     */
    Left,

    /**
     * Pull out the SurfaceView from LEFT to RIGHT.
     */
    Right
}
