package com.melsalio.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

class ArticleOriginAdapter$ViewHolder {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    /**
     * Binds the annotated fields from the row view; the view must come from
     * view_article_origin_img.
     */
    ArticleOriginAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
