package com.melsalio.android.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

class DiscoverAdapter$TopicViewHolder {
    /**
     * Fields are package-private because the generated binder assigns them directly.
     */
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_desc_root)
    LinearLayout llDescRoot;
    @BindView(R.id.rl_surfaceview)
    RelativeLayout rlSurfaceview;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    /**
     * Its LayoutParams are cast to RelativeLayout.LayoutParams, so its parent in item_topic must
     * be a RelativeLayout.
     */
    @BindView(R.id.sdv_root)
    FrameLayout flRoot;

    DiscoverAdapter$TopicViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
