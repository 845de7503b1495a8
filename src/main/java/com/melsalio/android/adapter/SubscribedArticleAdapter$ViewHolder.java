package com.melsalio.android.adapter;

import android.support.v7.widget.RecyclerView;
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
 * Holds the views of one subscribed-article row. The fields are package-private because the
 * generated binder assigns them directly.
 */
class SubscribedArticleAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sdv_head) SimpleDraweeView sdvHead;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rl_topic_root) RelativeLayout rlTopicRoot;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.sdv_child) SimpleDraweeView sdvChild;
    @BindView(R.id.tv_child_title) TextView tvChildTitle;
    @BindView(R.id.iv_like) ImageView ivLike;
    @BindView(R.id.tv_liek_amount) TextView tvLiekAmount;
    @BindView(R.id.tv_read_amount) TextView tvReadAmount;
    @BindView(R.id.ll_like) LinearLayout llLike;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.ll_root) LinearLayout llRoot;
    @BindView(R.id.iv_video) ImageView ivVideo;
    @BindView(R.id.iv_lcon) ImageView ivIcon;
    @BindView(R.id.fl_root) FrameLayout flRoot;
    @BindView(R.id.fl_root_2) FrameLayout flRoot_2;
    @BindView(R.id.sdv_child_2) SimpleDraweeView sdvChild_2;
    @BindView(R.id.fl_root_3) FrameLayout flRoot_3;
    @BindView(R.id.sdv_child_3) SimpleDraweeView sdvChild_3;


    SubscribedArticleAdapter$ViewHolder(View view) {
        super(view);
        // Fills every @BindView field at once; the view must be inflated from
        // item_subscribed_article or the binding fails.
        ButterKnife.bind(this, view);
    }
}
