package com.melsalio.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

 /**
  * Holds the views of one article row. The fields are package-private so the binder and the
  * adapter can set and read them directly.
  */
 class ArticleListAdapter$ViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
       @BindView(R.id.tv_title)
        TextView tvTitle;
       @BindView(R.id.tv_order)
        TextView tvOrder;
       @BindView(R.id.rl_topic_root)
        RelativeLayout rlTopicRoot;
       @BindView(R.id.tv_desc)
        TextView tvDesc;
       @BindView(R.id.sdv_child)
        SimpleDraweeView sdvChild;
       @BindView(R.id.tv_child_title)
        TextView tvChildTitle;
       @BindView(R.id.iv_like)
        ImageView ivLike;
       @BindView(R.id.tv_liek_amount)
        TextView tvLiekAmount;
       @BindView(R.id.ll_like)
        LinearLayout llLike;
       @BindView(R.id.tv_time)
        TextView tvTime;
       @BindView(R.id.ll_root)
        LinearLayout llRoot;

    ArticleListAdapter$ViewHolder(View view) {
           super(view);
         // Binding happens once here, when the holder is created, and the same view references are
         // then reused for every recycled bind.
         ButterKnife.bind(this, view);
 }
 }
