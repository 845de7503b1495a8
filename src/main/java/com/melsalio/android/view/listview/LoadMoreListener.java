package com.melsalio.android.view.listview;

/**
 * Asked for the next page when a load-more list reaches its end.
 */
public interface LoadMoreListener {
    /**
     * Asked once per end reached, until the list's loading state is cleared.
     */
    void onLoadMore();
}
