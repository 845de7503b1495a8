package com.melsalio.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the article row's views. One instance is stored in the row's tag and reused when the row
 * is recycled.
 */
class SearchListAdapter$ArticleViewHolder {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.collect_root)
    RelativeLayout collectRoot;

    /**
     * Binding happens once per inflated row, not once per getView call.
     */
    SearchListAdapter$ArticleViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
