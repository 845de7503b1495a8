/*
 * View holder for the load-more footer. It looks up the progress bar, status text and container in
 * the inflated loading layout by id. The adapter later changes their visibility, text, enabled
 * state and layout params when binding.
 */
package com.melsalio.android.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melsalio.android.R;

class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;
    public TextView loadingText;
    public LinearLayout loadingContainer;

    final BaseRecyclerAdapter adapter;

    public LoadingViewHolder(BaseRecyclerAdapter baseRecyclerAdapter,View view) {
        super(view);
        adapter = baseRecyclerAdapter;
        progressBar = (ProgressBar) view.findViewById(R.id.progress_loading);
        loadingText = (TextView) view.findViewById(R.id.tv_loading);
        loadingContainer = (LinearLayout) view.findViewById(R.id.lly_loading);
    }

}
