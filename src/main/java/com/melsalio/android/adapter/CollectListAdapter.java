/*
 * Shows a user's collected articles in a RecyclerView, one row per ArticleBean with cover, title
 * and relative update time. Every row uses the adapter itself as its click listener. Each row's
 * bean is stored in its tag, and onClick reads it back to open either the detail screen or the
 * original-text screen.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectListAdapter extends BaseRecyclerAdapter<ArticleBean> implements View.OnClickListener {
    private FrescoImageLoader imageLoader;
    private List<ArticleBean> beans;
    private Context context;

    /**
     * The same list goes to the base class and to beans, so bindItemViewHolder reads the list the
     * base class was given.
     */
    public CollectListAdapter(RecyclerView mRecyclerView, ArrayList<ArticleBean> articleBeen, Context context) {
        super(mRecyclerView, articleBeen);
        this.beans = articleBeen;
        this.context = context;
        imageLoader = new FrescoImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the row root's layout parameters from the XML are not
        // applied.
        View view = View.inflate(context, R.layout.item_user_collect, null);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleBean itemInfo = beans.get(position);
        ViewHolder itemHolder = (ViewHolder) holder;
        imageLoader.loadResized(ImageUriBuilder.toUri(itemInfo.getCover_filename()), itemHolder.sdvImg, 140);
        itemHolder.tvTitle.setText(itemInfo.getTitle());
        itemHolder.tvTime.setText(ViewUtils.formatTimeAgo(itemInfo.getUpdated_at()));
        itemHolder.collectRoot.setOnClickListener(this);
        // The tag is replaced on every bind, so a recycled row always opens the article it
        // currently shows.
        itemHolder.collectRoot.setTag(itemInfo);
    }


    @Override
    public int getItemType(int position) {
        // A single row type is used for the whole list.
        return 0;
    }

    @Override
    public void onClick(View v) {
        ArticleBean item = (ArticleBean) v.getTag();
        // Non-original articles go to the detail screen with readability, ID and source URL.
        // Original ones need only the ID.
        boolean isOrigin = ViewUtils.toBoolean(item.getOriginal());
        if (!isOrigin) {
            Intent detailIntent = new Intent(context, ArticleDetailActivity.class);
            detailIntent.putExtra("isRead", item.getIs_readable());
            detailIntent.putExtra("ID", item.getId());
            detailIntent.putExtra("url", item.getSource_url());
            context.startActivity(detailIntent);
        } else {
            Intent originIntent = new Intent(context, ArticleOriginActivity.class);
            originIntent.putExtra("ID", item.getId());
            context.startActivity(originIntent);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.collect_root)
        RelativeLayout collectRoot;

        /**
         * Binding in the constructor fills the four fields once per row, before any bind call.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
