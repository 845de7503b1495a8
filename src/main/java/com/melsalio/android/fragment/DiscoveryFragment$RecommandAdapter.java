package com.melsalio.android.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

/**
 * Horizontal row of recommended topics. Subscribing updates the card at once, and tapping a card
 * opens the topic.
 */
class DiscoveryFragment$RecommandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<TopicBean> topics;
    FrescoImageLoader imageLoader;
    final DiscoveryFragment fragment;

    public DiscoveryFragment$RecommandAdapter(DiscoveryFragment fragment, List topics) {
        super();
        this.fragment = fragment;
        this.topics = topics;
        // One loader is shared by every card in this adapter.
        imageLoader = new FrescoImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = View.inflate(fragment.context, R.layout.view_product_huati, null);
        return new DiscoveryFragment$RecommandAdapter$ViewHolder(this, convertView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopicBean topic = topics.get(position);
        DiscoveryFragment$RecommandAdapter$ViewHolder vh = (DiscoveryFragment$RecommandAdapter$ViewHolder) holder;
        // The count is shown as it came from the server, followed by a fixed suffix.
        vh.tvAmount.setText((new StringBuilder()).append(topic.getSubscribed_count()).append("人订阅").toString());
        // Both branches set the enabled state and the visibility of both views, so a recycled card
        // never keeps an old state.
        if (ViewUtils.toBoolean(topic.getIs_subscribed())) {
            vh.tvOrder.setEnabled(false);
            vh.tvOrder.setVisibility(View.GONE);
            vh.ivHasOrder.setVisibility(View.VISIBLE);
        } else {
            vh.tvOrder.setEnabled(true);
            vh.tvOrder.setVisibility(View.VISIBLE);
            vh.ivHasOrder.setVisibility(View.GONE);
        }
        // The cover is loaded resized to 200 to keep decoding small in the horizontal row.
        imageLoader.loadResized(ImageUriBuilder.toUri(topic.getCover_filename()), vh.sdvImg, 200);
        vh.tvTitle.setText(topic.getName());
        vh.tvOrder.setOnClickListener(this);
        vh.tvOrder.setTag(R.string.ItemPositon, position);
        vh.tvOrder.setTag(R.string.ItemPositon, position);
        vh.rlParent.setOnClickListener(this);
        // The card stores the topic id and the button stores the position, because onClick needs
        // different data for each.
        vh.rlParent.setTag(R.string.ItemId, topic.getId());
    }

    @Override
    public int getItemCount() {
        return topics != null ? topics.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, so it branches on the view id.
        switch (v.getId()) {
            case R.id.tv_order:// 订阅
                int position = (int) v.getTag(R.string.ItemPositon);
                // The card is updated locally right after the request is sent, without waiting for
                // the server reply.
                fragment.fragmentHelper.likeTopic(topics.get(position).getId());
                TopicBean topic0 = topics.get(position);
                // The count is parsed from its string form, raised by one and stored back as a
                // string.
                topic0.setSubscribed_count(String.valueOf(Integer.valueOf(topic0.getSubscribed_count()) + 1));
                topic0.setIs_subscribed("true");
                // Refreshes only this card so it redraws with the new subscribed state.
                notifyItemChanged(position);
                break;
            case R.id.rl_parent:
                int topicId = (int) v.getTag(R.string.ItemId);
                Intent intent = new Intent(fragment.context, TopicDetailActivity.class);
                intent.putExtra("ID", topicId);
                fragment.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
