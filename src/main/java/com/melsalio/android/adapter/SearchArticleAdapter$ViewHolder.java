package com.melsalio.android.adapter;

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
 * Row views for a search article result, bound once when the holder is made.
 */
class SearchArticleAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_topic_root)
    RelativeLayout rlTopicRoot;
    @BindView(R.id.sdv_child)
    SimpleDraweeView sdvChild;
    @BindView(R.id.tv_child_title)
    TextView tvChildTitle;
    @BindView(R.id.rl_child_root)
    RelativeLayout rlChildRoot;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    SearchArticleAdapter$ViewHolder(View view) {
        super(view);
        // Must follow super so itemView is set before binding.
        ButterKnife.bind(this, view);
    }
}
