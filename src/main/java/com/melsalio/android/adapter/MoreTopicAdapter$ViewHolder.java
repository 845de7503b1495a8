package com.melsalio.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

 /**
  * Holds the views of one topic row.
  */
 class MoreTopicAdapter$ViewHolder extends RecyclerView.ViewHolder {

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


    MoreTopicAdapter$ViewHolder(View view) {
           super(view);
         // Fields are bound once when the holder is created and reused on every rebind.
         ButterKnife.bind(this, view);
 }
 }
