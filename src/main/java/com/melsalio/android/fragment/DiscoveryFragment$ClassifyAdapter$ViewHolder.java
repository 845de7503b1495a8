package com.melsalio.android.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;

/**
 * Holds one category tile. Its fields are filled by ButterKnife when the holder is constructed.
 */
class DiscoveryFragment$ClassifyAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_classify)
    CardView cvClassify;
    /**
     * Keeps the owning adapter, which handles clicks on the tile.
     */
    final DiscoveryFragment$ClassifyAdapter parentAdapter;

    DiscoveryFragment$ClassifyAdapter$ViewHolder(DiscoveryFragment$ClassifyAdapter adapter, View itemView) {
        super(itemView);
        parentAdapter = adapter;
        // Must run after super(itemView) so the fields are set before the adapter binds any data.
        ButterKnife.bind(this, itemView);
    }
}
