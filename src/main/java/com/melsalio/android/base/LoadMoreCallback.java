/*
 * Hook the adapter calls to request the next page.
 */
package com.melsalio.android.base;

public interface LoadMoreCallback {
    void onLoadMore();
}
