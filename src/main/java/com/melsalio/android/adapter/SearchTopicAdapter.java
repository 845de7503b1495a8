/*
 * Binds searched topics into a recycler list. Each row shows a cover, a title, a description and
 * an article count, and its surface area carries a click listener for that topic. The base adapter
 * drives createItemViewHolder and bindItemViewHolder. Binding ends by sizing the cover into a
 * square as tall as the description block once that block is measured.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class SearchTopicAdapter extends BaseRecyclerAdapter<TopicBean> {

    /**
     * This is the caller's list, shared by reference with the base adapter and indexed by position
     * during binding.
     */
    private List<TopicBean> topics;
    Context context;
    private FrescoImageLoader imageLoader;

    public SearchTopicAdapter(RecyclerView recyclerView, List<TopicBean> topics, Context context) {
        super(recyclerView, topics);
        this.topics = topics;
        this.context = context;
        imageLoader = new FrescoImageLoader();
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_search_topic, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        TopicBean topic = topics.get(position);
        // The count and the label are joined as a string, so a count of 12 shows as 12篇心得.
        holder.tvAmount.setText(topic.getBc_articles_count() + "篇心得");
        imageLoader.loadResized(ImageUriBuilder.toUri(topic.getCover_filename()), holder.sdvImg, 140);
        holder.tvTitle.setText(topic.getName());
        holder.tvDesc.setText(topic.getDesc());
        // A fresh listener on each bind ties the click to this position's topic, even on a
        // recycled holder.
        holder.rlSurfaceview.setOnClickListener(new SearchTopicClickListener(this, topic));
        sizeCoverToDesc(holder);
    };

    /**
     * 强制将测量方式设与之相同
     */
    private void sizeCoverToDesc(ViewHolder holder){
        //进行测量强制使方形布局大小和文字描述布局高一致(内容部分)
        // Measured at the width the text gets beside the cover, so a description that wraps counts
        // all its lines.
        ViewUtils.measureBesideCover(context, holder.rlSurfaceview, holder.sdvImg, holder.llDescRoot);
        // The cast requires the cover's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.sdvImg.getLayoutParams();
        // The width copies the height to keep the cover square, so a description measured at 96
        // high yields a 96 by 96 cover.
        layoutParams.height = holder.llDescRoot.getMeasuredHeight();
        layoutParams.width = layoutParams.height;
        //设置方形的基线对齐规则
        layoutParams.addRule(RelativeLayout.ALIGN_BASELINE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
