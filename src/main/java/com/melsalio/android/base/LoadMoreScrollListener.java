package com.melsalio.android.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final BaseRecyclerAdapter adapter;

    LoadMoreScrollListener(BaseRecyclerAdapter baseRecyclerAdapter) {
        super();
        adapter = baseRecyclerAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * Positions are recomputed on each scroll. For a staggered grid, lastVisiblePosition takes
     * the largest per-span value, and an empty array keeps the old value.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.itemCount = adapter.layoutManager.getItemCount();
        if(adapter.layoutManager instanceof LinearLayoutManager) {
            adapter.lastVisiblePosition = ((LinearLayoutManager)adapter.layoutManager).findLastVisibleItemPosition();
        }else if(adapter.layoutManager instanceof StaggeredGridLayoutManager){
            int[] lastPositions = ((StaggeredGridLayoutManager)adapter.layoutManager).findLastVisibleItemPositions(null);
            if(lastPositions.length > 0){
                adapter.lastVisiblePosition =  adapter.findMax(lastPositions);
            }
        }
        // loadingRequested is set before onLoadMore and stays set until removeLoadingFooter or
        // showLoadingFooter clears it. This prevents repeat calls while a page loads. The footer
        // and the load are posted: RecyclerView also calls onScrolled inside its layout pass.
        if (!adapter.loadingRequested && adapter.hasMore && adapter.itemCount <= adapter.lastVisiblePosition + 1) {
            adapter.loadingRequested = true;
            adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.addLoadingFooter();
                    if (adapter.loadMoreCallback != null) {
                        adapter.loadMoreCallback.onLoadMore();
                    }
                }
            });
        }
    }
}
