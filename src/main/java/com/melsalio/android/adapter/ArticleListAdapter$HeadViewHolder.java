package com.melsalio.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

 /**
  * A holder for a header row with a topic image, title, subscribe button and root layout. Its
  * views are filled only through its ViewBinder.
  */
 class ArticleListAdapter$HeadViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
       @BindView(R.id.tv_title)
        TextView tvTitle;
       @BindView(R.id.tv_order)
        TextView tvOrder;
       @BindView(R.id.rl_root)
        RelativeLayout rlRoot;


  /**
   * Passes a null item view to the RecyclerView.ViewHolder constructor.
   */
  protected ArticleListAdapter$HeadViewHolder() {
           super(null);
 }
 }
