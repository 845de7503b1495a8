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

/**
 * Holds the views of one feed row. The adapter creates a new holder on every bind, even for
 * recycled views.
 */
class ArticleAdapter$DescViewHolder {

    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_child_title)
    TextView tvChildTitle;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_liek_amount)
    TextView tvLiekAmount;
    @BindView(R.id.tv_read_amount)
    TextView tvReadAmount;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;


    @BindView(R.id.iv_lcon)
    ImageView ivIcon;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.sdv_child)
    SimpleDraweeView sdvChild;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.fl_root_2)
    FrameLayout flRoot_2;
    @BindView(R.id.sdv_child_2)
    SimpleDraweeView sdvChild_2;
    @BindView(R.id.fl_root_3)
    FrameLayout flRoot_3;
    @BindView(R.id.sdv_child_3)
    SimpleDraweeView sdvChild_3;

    /**
     * The views are bound through ButterKnife as soon as the holder is built, so every field is
     * set before the adapter uses it.
     */
    ArticleAdapter$DescViewHolder(View view) {
        ButterKnife.bind(this,view);
    }
}
