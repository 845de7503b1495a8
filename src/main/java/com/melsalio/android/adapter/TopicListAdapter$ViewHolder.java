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
import com.melsalio.android.view.swipe.SwipeItemLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for item_user_order. Its fields are package-private so that the generated binder and
 * unbinder can assign them.
 */
class TopicListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.sdv_img) SimpleDraweeView sdvImg;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_desc) TextView tvDesc;
  @BindView(R.id.iv_push) ImageView ivPush;
  @BindView(R.id.ll_desc_root) LinearLayout llDescRoot;
  /**
   * swipeLayout is a custom view, and the adapter sets up its swipe delegate on every bind.
   */
  @BindView(R.id.swipeLayout) SwipeItemLayout swipeLayout;
  @BindView(R.id.ll_slide) LinearLayout llSlide;
  @BindView(R.id.tv_close) TextView tvClose;
  @BindView(R.id.tv_unfollow) TextView tvUnfollow;
  @BindView(R.id.rl_surfaceview) RelativeLayout rlSurface;

  public TopicListAdapter$ViewHolder(View view) {
    super(view);
    // Binding runs in the constructor, so onCreateViewHolder can attach listeners right after
    // construction.
    ButterKnife.bind(this, view);
  }
}
