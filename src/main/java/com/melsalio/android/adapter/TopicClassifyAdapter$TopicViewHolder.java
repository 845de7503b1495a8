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
 * Holder for item_topic. Its fields are package-private so that the binder and unbinder can assign
 * them.
 */
class TopicClassifyAdapter$TopicViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_has_order) ImageView ivHasOrder;
  @BindView(R.id.sdv_img) SimpleDraweeView sdvImg;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_desc) TextView tvDesc;
  @BindView(R.id.tv_amount) TextView tvAmount;
  @BindView(R.id.ll_desc_root) LinearLayout llDescRoot;
  @BindView(R.id.rl_surfaceview) RelativeLayout rlSurfaceview;
  @BindView(R.id.tv_followers) TextView tvFollowers;
  @BindView(R.id.tv_order) TextView tvOrder;
  @BindView(R.id.iv_top_bg) ImageView ivTopBg;
  /**
   * The adapter casts this field's layout params to RelativeLayout.LayoutParams, so its parent in
   * the layout has to be a RelativeLayout.
   */
  @BindView(R.id.sdv_root) FrameLayout flRoot;

  TopicClassifyAdapter$TopicViewHolder(View view) {
    super(view);
    // Binding runs in the constructor, so every field is set before the adapter binds any data.
    ButterKnife.bind(this, view);
  }
}
