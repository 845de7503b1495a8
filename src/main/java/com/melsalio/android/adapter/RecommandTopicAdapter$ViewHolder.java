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
     * Holds the looked-up row views so recycled rows skip the id lookups.
     */
    class RecommandTopicAdapter$ViewHolder {


    @BindView(R.id.ll_desc_root)
    LinearLayout llDescRoot;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_surfaceview)
    RelativeLayout rlSurfaceview;

    RecommandTopicAdapter$ViewHolder(View view) {
        // Fills the annotated fields from the inflated row.
        ButterKnife.bind(this, view);
    }
}
