/*
 * Backs a search result list that shows topics first and then articles in one flat run of
 * positions. getCount adds the two list sizes, getItemViewType splits positions at topics.size(),
 * and getView inflates or reuses a row of that type, keeps its holder as a view tag, and fills it
 * from the matching bean. Each section shows its header only on its first row and its "more" link
 * only on its last. Topic rows also resize their cover to match the measured description block.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.ImageLoader;
import com.melsalio.android.util.ImageUrls;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {

    /**
     * This context is used both to inflate rows and to measure topic rows in fitImageSize.
     */
    Context context;
    private List<TopicBean> topics;
    private List<ArticleBean> articles;
    private ImageLoader imageLoader;
    /**
     * These type ids must stay within 0 to getViewTypeCount() - 1, because the list uses them to
     * index its recycled rows.
     */
    private final int topicViewType = 0;
    private final int articleViewType = 1;

    public SearchListAdapter(Context context, List<TopicBean> topics, List<ArticleBean> articles) {
        this.context = context;
        this.topics = topics;
        this.articles = articles;
        imageLoader = new ImageLoader();
    }

    /**
     * If either list is null, the result is zero rows, even when the other list has items, so the
     * methods below never see a null list.
     */
    public int getCount() {
        if (topics != null && articles != null) {
            return topics.size() + articles.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 topics and 5 articles, positions 0 to 2 are topics and positions 3
        // to 7 are articles.
        return position < topics.size() ? topicViewType : articleViewType;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the list hand back only a row of the same type as convertView, so the
        // holder cast in getView matches.
        return 2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == topicViewType) {
            TopicViewHolder topicViewHolder;
            // A new row is inflated and bound only once. Its holder is stored under the
            // R.string.ItemHolder tag key so that later reuses skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_search_topic, null);
                topicViewHolder = new TopicViewHolder(convertView);
                convertView.setTag(R.string.ItemHolder, topicViewHolder);
            } else {
                topicViewHolder = (TopicViewHolder) convertView.getTag(R.string.ItemHolder);
            }
            TopicBean topic = topics.get(position);
            // Visibility is set in both directions because a recycled row keeps whatever the last
            // item it showed left behind.
            if (position == 0) {
                topicViewHolder.tvHead.setVisibility(View.VISIBLE);
            } else {
                topicViewHolder.tvHead.setVisibility(View.GONE);
            }
            if (position == topics.size() - 1) {
                topicViewHolder.tvMore.setVisibility(View.VISIBLE);
            } else {
                topicViewHolder.tvMore.setVisibility(View.GONE);
            }
            // Shows the topic's article count followed by a fixed suffix.
            topicViewHolder.tvAmount.setText(topic.getBc_articles_count() + "篇心得");
            imageLoader.loadImage(ImageUrls.getImageUrl(topic.getCover_filename()), topicViewHolder.sdvImg, 140);
            topicViewHolder.tvTitle.setText(topic.getName());
            topicViewHolder.tvDesc.setText(topic.getDesc());
            // Fresh listeners are set on every bind, which replaces those left by the bean this
            // recycled row showed before.
            topicViewHolder.rlSurfaceview.setOnClickListener(new TopicClickListener(this, topic));
            topicViewHolder.tvMore.setOnClickListener(new TopicMoreClickListener(this));
            // This runs after the description text is set, so the measurement reflects this
            // topic's text and not the previous one's.
            fitImageSize(topicViewHolder);
        } else {
            ArticleViewHolder articleViewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_search_article, null);
                articleViewHolder = new ArticleViewHolder(convertView);
                convertView.setTag(R.string.ItemHolder, articleViewHolder);
            } else {
                articleViewHolder = (ArticleViewHolder) convertView.getTag(R.string.ItemHolder);
            }
            // This converts to an index into articles. For example, with 3 topics, position 3
            // gives pos 0, the first article, which shows the articles header.
            int pos = position - topics.size();
            if (pos == 0) {
                articleViewHolder.tvHead.setVisibility(View.VISIBLE);
            } else {
                articleViewHolder.tvHead.setVisibility(View.GONE);
            }
            // The "more" link appears on the last article. With 5 articles, that is pos 4.
            if (pos == articles.size() - 1) {
                articleViewHolder.tvMore.setVisibility(View.VISIBLE);
            } else {
                articleViewHolder.tvMore.setVisibility(View.GONE);
            }

            ArticleBean article = articles.get(pos);
            imageLoader.loadImage(ImageUrls.getImageUrl(article.getCover_filename()), articleViewHolder.sdvImg, 140);
            articleViewHolder.tvTitle.setText(article.getTitle());
            articleViewHolder.tvTime.setText(DisplayUtils.formatTime(article.getUpdated_at()));
            articleViewHolder.collectRoot.setOnClickListener(new ArticleClickListener(this, article));
            articleViewHolder.tvMore.setOnClickListener(new ArticleMoreClickListener(this));
        }
        return convertView;
    }

    // Makes the cover square, as tall as the measured description block
    private void fitImageSize(TopicViewHolder topicViewHolder) {
        // Measured at the width the text gets beside the cover, so a description that wraps counts
        // all its lines.
        DisplayUtils.measureBesideCover(context, topicViewHolder.rlSurfaceview, topicViewHolder.sdvImg, topicViewHolder.llDescRoot);
        // The height is taken from the description block's measured height, and the width is
        // copied from the height, so the cover grows or shrinks with the description text.
        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) topicViewHolder.sdvImg.getLayoutParams();
        imgLp.height = topicViewHolder.llDescRoot.getMeasuredHeight();
        imgLp.width = imgLp.height;
        imgLp.addRule(RelativeLayout.ALIGN_BASELINE);
    }

    /**
     * Caches one article row's views. ButterKnife.bind fills the fields through the matching
     * ViewBinder, so each field needs its id in item_search_article.
     */
    static class ArticleViewHolder {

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

        ArticleViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Caches one topic row's views, filled by ButterKnife.bind. The ids must all exist in
     * item_search_topic, or the bind fails.
     */
    static class TopicViewHolder {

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
        @BindView(R.id.ll_desc_root)
        LinearLayout llDescRoot;
        @BindView(R.id.rl_surfaceview)
        RelativeLayout rlSurfaceview;

        TopicViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
