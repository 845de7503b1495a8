/*
 * Lists discovery topics, each row showing cover, title, description, article and subscriber
 * counts, and a subscribe control. getView binds a topic to a recycled row and sizes the cover
 * square from the measured text block. Tapping the subscribe text calls likeTopic on the
 * ApiService, bumps the topic's local count and flag, and redraws, so the row then shows the
 * subscribed icon instead. The list passed in is the one addTopics appends to and onClick edits.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

/**
 * 发现页话题列表适配器
 */
public class DiscoverAdapter extends BaseAdapter implements View.OnClickListener {

    private List<TopicBean> topics;
    Context context;
    private ApiService topicService;

    private FrescoImageLoader imageLoader = new FrescoImageLoader();

    public DiscoverAdapter(Context context, List<TopicBean> topics, ApiService topicService) {
        this.context = context;
        this.topics = topics;
        this.topicService = topicService;
    }

    /**
     * Appends to the list given at construction. When that list is null, the new data is dropped
     * and nothing is redrawn.
     */
    public void addTopics(List<TopicBean> data) {
        if (topics != null) {
            topics.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {

        return topics != null ? topics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TopicViewHolder itemHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_topic, null);
            itemHolder = new TopicViewHolder(convertView);
            // The holder is stored under a resource-ID key so it can sit beside other keyed tags
            // on the same view.
            convertView.setTag(R.string.ItemHolder, itemHolder);
        } else {
            itemHolder = (TopicViewHolder) convertView.getTag(R.string.ItemHolder);
        }
        //处理数据
        TopicBean item = topics.get(position);
        // Only positions 0 to 2 show ivTopBg. Other positions hide it, which also clears it from
        // recycled rows.
        if (position < 3) {
            itemHolder.ivTopBg.setVisibility(View.VISIBLE);
        } else {
            itemHolder.ivTopBg.setVisibility(View.GONE);
        }
        itemHolder.tvAmount.setText(item.getBc_articles_count() + "篇心得");
        itemHolder.tvFollowers.setText(item.getSubscribed_count() + "人订阅");
        // 加载图片
        imageLoader.loadResized(ImageUriBuilder.toUri(item.getCover_filename()), itemHolder.sdvImg, 140);
        itemHolder.tvTitle.setText(item.getName());
        itemHolder.tvDesc.setText(item.getDesc());
        itemHolder.rlSurfaceview.setOnClickListener(new DiscoverTopicClickListener(this, item));
        boolean isSubscribed = ViewUtils.toBoolean(item.getIs_subscribed());
        if (isSubscribed) {
            itemHolder.tvOrder.setVisibility(View.GONE);
            itemHolder.ivHasOrder.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvOrder.setVisibility(View.VISIBLE);
            itemHolder.ivHasOrder.setVisibility(View.GONE);
        }
        itemHolder.tvOrder.setOnClickListener(this);
        // Position and topic ID go in keyed tags because the adapter is the single listener for
        // all rows, and onClick needs them to find the topic.
        itemHolder.tvOrder.setTag(R.string.ItemPositon, position);
        itemHolder.tvOrder.setTag(R.string.ItemId, item.getId());
        // Sizing runs on each bind because the description text, and with it the measured height,
        // differs per topic.
        adjustLayoutSize(itemHolder);
        return convertView;
    }


    /**
     * 调整控件的宽、高
     */
    private void adjustLayoutSize(TopicViewHolder holder) {
        // measure(0, 0) uses an unspecified spec, so the heights are the content's natural
        // heights. The cover frame becomes a square whose side is those two heights less 10 dp,
        // and ivTopBg a square two fifths of that side: 300 + 60 - 30 = 330 px gives 132 px.
        holder.llDescRoot.measure(0, 0);
        holder.tvDesc.measure(0, 0);
        RelativeLayout.LayoutParams flParams = (RelativeLayout.LayoutParams) holder.flRoot.getLayoutParams();
        flParams.height = (int) (holder.llDescRoot.getMeasuredHeight() + holder.tvDesc.getMeasuredHeight() - ViewUtils.dpToPx(context, 10));
        flParams.width = flParams.height;
        ViewGroup.LayoutParams imgParams = holder.ivTopBg.getLayoutParams();
        imgParams.width = 2 * flParams.height / 5;
        imgParams.height = imgParams.width;
    }

    @Override
    public void onClick(View v) {
        // The casts unbox the Integer tags set in getView.
        int position = (int) v.getTag(R.string.ItemPositon);
        int topicId = (int) v.getTag(R.string.ItemId);
        if (topics != null) {
            topicService.likeTopic(topicId);
            TopicBean topicBean = topics.get(position);
            // The subscriber count is stored as a string, so it is parsed, raised by one and
            // written back. Setting the flag to "true" makes the next getView show ivHasOrder
            // instead of tvOrder.
            topicBean.setSubscribed_count(String.valueOf(1 + Integer.valueOf(topicBean.getSubscribed_count())));
            topicBean.setIs_subscribed("true");
            notifyDataSetChanged();
        }
    }

    static class TopicViewHolder {
        @BindView(R.id.iv_has_order)
        ImageView ivHasOrder;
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
        @BindView(R.id.tv_followers)
        TextView tvFollowers;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_top_bg)
        ImageView ivTopBg;
        @BindView(R.id.sdv_root)
        FrameLayout flRoot;

        TopicViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
