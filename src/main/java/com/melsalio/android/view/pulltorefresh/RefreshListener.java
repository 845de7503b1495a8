/*
 * Receives RefreshHeaderView's notices of upward pull moves and header resets.
 */
package com.melsalio.android.view.pulltorefresh;

public interface RefreshListener {
    void onPullReadyToRelease();
    void onRefreshComplete();
}
