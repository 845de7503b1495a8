package com.melsalio.android.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.eo;

class LoadMoreScrollListener extends eo {
    final BaseRecyclerAdapter adapter;

    LoadMoreScrollListener(BaseRecyclerAdapter baseRecyclerAdapter) {
        super();
        adapter = baseRecyclerAdapter;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    /**
     * Positions are recomputed on each scroll. For a staggered grid, firstVisiblePosition takes
     * the largest per-span value, and an empty array keeps the old value.
     */
    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);
        adapter.lastVisiblePosition = adapter.layoutManager.E();
        if(adapter.layoutManager instanceof LinearLayoutManager) {
            adapter.firstVisiblePosition = ((LinearLayoutManager)adapter.layoutManager).n();
        }else if(adapter.layoutManager instanceof StaggeredGridLayoutManager){
            int[] sValue = ((StaggeredGridLayoutManager)adapter.layoutManager).a((int[])null);
            if(sValue.length > 0){
                adapter.firstVisiblePosition =  adapter.findMax(sValue);
            }
        }
        // loadingRequested is set before onLoadMore and stays set until removeLoadingFooter or
        // showLoadingFooter clears it. This prevents repeat calls while a page loads.
        if (!adapter.loadingRequested && adapter.hasMore && adapter.lastVisiblePosition <= adapter.firstVisiblePosition + 1) {
            adapter.addLoadingFooter();
            adapter.loadingRequested = true;
            if (adapter.loadMoreCallback != null) {
                adapter.loadMoreCallback.onLoadMore();
            }
        }
    }
}
