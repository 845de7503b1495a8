package com.melsalio.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row views for a sku, kept under a keyed tag on the row.
 */
class SkuAdapter$ViewHolder {

    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tree)
    ImageView ivTree;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    SkuAdapter$ViewHolder(View view) {
        // Fills the annotated fields from the inflated row.
        ButterKnife.bind(this, view);
    }
}
