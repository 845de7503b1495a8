/*
 * Binds search-result articles into a recycler list. Each row shows the article cover, an optional
 * video marker, time text from ViewUtils.formatTimeAgo and the title, plus the article's first
 * topic when it has any. Through the base adapter, createItemViewHolder inflates a row and binds
 * its holder, and bindItemViewHolder fills that holder from the article at the given position. The
 * topic strip and the article block each get their own click listener.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class SearchArticleAdapter extends BaseRecyclerAdapter<ArticleBean> {

    Context context;
    /**
     * This is the same list reference handed to the base adapter, and rows read from it directly
     * by position.
     */
    private List<ArticleBean> articles;
    private FrescoImageLoader imageLoader;

    public SearchArticleAdapter(RecyclerView recyclerView, List<ArticleBean> articles, Context context) {
        super(recyclerView, articles);
        this.articles = articles;
        this.context = context;
        imageLoader = new FrescoImageLoader();
    }

    @Override
    public int getItemType(int position) {
        // Every position reports view type 0, so all rows share one holder class.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_search_article, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        ArticleBean article = articles.get(position);
        imageLoader.loadResized(ImageUriBuilder.toUri(article.getCover_filename()), holder.sdvChild, 200);
        // The marker is set on every bind, either shown or removed from layout, so a recycled row
        // never keeps the previous article's state.
        holder.ivVideo.setVisibility(ViewUtils.toBoolean(article.getIs_video_site()) ? View.VISIBLE : View.GONE);
        holder.tvTime.setText(ViewUtils.formatTimeAgo(article.getUpdated_at()));
        holder.tvChildTitle.setText(article.getTitle());
        //只显示第一个话题
        List<TopicBean> topics = article.getBc_topics();
        // With no topics the topic views are hidden, so a recycled holder never keeps the last one.
        if (topics != null && topics.size() > 0){
            // Only index 0 is read, so with three topics the second and third are not shown.
            TopicBean topicBean = topics.get(0);
            holder.rlTopicRoot.setVisibility(View.VISIBLE);
            imageLoader.loadResized(ImageUriBuilder.toUri(topicBean.getCover_filename()), holder.sdvHead, 35);
            holder.tvTitle.setText(topicBean.getName());
            // The listener is rebuilt on each bind so a click reaches the topic of the current
            // article, not one from the holder's earlier use.
            holder.rlTopicRoot.setOnClickListener(new SearchArticleTopicClickListener(this, topicBean));
        } else {
            holder.rlTopicRoot.setVisibility(View.GONE);
        }

        // This is set outside the topic branch, so the article block stays clickable whether or
        // not topics exist.
        holder.rlChildRoot.setOnClickListener(new SearchArticleClickListener(this, article));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_topic_root)
        RelativeLayout rlTopicRoot;
        @BindView(R.id.sdv_child)
        SimpleDraweeView sdvChild;
        @BindView(R.id.tv_child_title)
        TextView tvChildTitle;
        @BindView(R.id.rl_child_root)
        RelativeLayout rlChildRoot;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
