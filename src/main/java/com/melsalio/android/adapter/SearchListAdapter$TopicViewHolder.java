package com.melsalio.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the topic row's views. Kept in the row's tag under R.string.ItemHolder for recycling.
 */
class SearchListAdapter$TopicViewHolder {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Its measured height sets the square size of sdvImg.
     */
    @BindView(R.id.ll_desc_root)
    LinearLayout llDescRoot;
    @BindView(R.id.rl_surfaceview)
    RelativeLayout rlSurfaceview;

    SearchListAdapter$TopicViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
