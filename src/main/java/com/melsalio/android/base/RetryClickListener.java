/*
 * Click handler for the footer's retry state. When a load-more callback is set, it shows the
 * loading state, disables the container and posts retryWhat to the adapter's handler two seconds
 * later. handleMessage then calls onLoadMore.
 */
package com.melsalio.android.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final LoadingViewHolder holder;

    RetryClickListener(BaseRecyclerAdapter baseRecyclerAdapter,LoadingViewHolder loadingViewHolder) {
        adapter = baseRecyclerAdapter;
        holder = loadingViewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.loadMoreCallback != null){
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.loadingText.setText("正在加载...");
            adapter.handler.sendEmptyMessageDelayed(adapter.retryWhat,2000);
            holder.loadingContainer.setEnabled(false);
        }
    }
}
