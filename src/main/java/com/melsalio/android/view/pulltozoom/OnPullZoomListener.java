package com.melsalio.android.view.pulltozoom;

/**
 * Callbacks of a PullZoomListView.
 */
public interface OnPullZoomListener {
    /**
     * How far the header has scrolled up out of view, in pixels (0 at the top, the header height
     * once it is gone).
     */
    void onZoomChanged(float scrolled);

    /**
     * How far the header is pulled down past its height, in pixels, while the finger moves.
     */
    void onScrolled(int zoom);

    /**
     * The finger left after a pull; the header then springs back to its height.
     */
    void onPullRelease();
}
