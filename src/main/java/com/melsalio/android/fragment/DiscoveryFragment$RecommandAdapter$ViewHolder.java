package com.melsalio.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one recommended-topic card: cover, title, subscriber count and the subscribe button or
 * subscribed icon.
 */
class DiscoveryFragment$RecommandAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * Keeps the owning adapter, which listens for clicks on tvOrder and rlParent.
     */
    final DiscoveryFragment$RecommandAdapter parentAdapter;

    DiscoveryFragment$RecommandAdapter$ViewHolder(DiscoveryFragment$RecommandAdapter adapter, View itemView) {
        super(itemView);
        parentAdapter = adapter;
        // Binds the fields once, when the holder is created, so they are ready for
        // onBindViewHolder.
        ButterKnife.bind(this, itemView);
    }
}
