/*
 * Shows topic cards in a RecyclerView, each with a cover, title, description, article count and
 * subscriber count, and lets the user subscribe from a card. bindItemViewHolder fills a holder
 * from the shared beans list and stores the row's position and id as tags on the subscribe button.
 * It then sizes the cover square from measured text heights. The adapter is also that button's
 * click listener: onClick reads the tags back, calls the service, updates the bean in place and
 * asks for that row to be rebound. When ranking is on, the first three positions show a rank
 * badge.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class TopicClassifyAdapter extends
		BaseRecyclerAdapter<TopicBean> implements View.OnClickListener {

	Context context;
	private List<TopicBean> beans;
	private ApiService topicService;
	private FrescoImageLoader imageLoader;
	/**
	 * When true, positions 0, 1 and 2 show a rank badge. When false, every badge is hidden.
	 */
	private boolean rankEnabled;

	/**
	 * The three rank drawables are loaded once in the constructor and shared by every row, instead
	 * of being fetched on each bind.
	 */
	private final Drawable firstRankDrawable;
	private final Drawable thirdRankDrawable;
	private final Drawable secondRankDrawable;

	public TopicClassifyAdapter(RecyclerView recyclerView,
                                List<TopicBean> beans,
                                Context context,
                                ApiService topicService,
                                boolean rankEnabled) {
		super(recyclerView,beans);
		this.context=context;
		// The same list is kept here and handed to the superclass, and onClick changes its
		// elements in place, so whoever holds this list sees those changes.
		this.beans=beans;
		this.topicService = topicService;
        this.rankEnabled = rankEnabled;

		imageLoader = new FrescoImageLoader();

        firstRankDrawable = context.getResources().
                getDrawable(R.drawable.rank_first);
        thirdRankDrawable = context.getResources().
                getDrawable(R.drawable.rank_third);
        secondRankDrawable = context.getResources().
                getDrawable(R.drawable.rank_second);

	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

		// The parent argument is not used, and the view is inflated without a parent.
		View view = View.inflate(context, R.layout.item_topic,
				null);
		TopicViewHolder holder = new TopicViewHolder(view);


		return holder;
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		TopicViewHolder holder=(TopicViewHolder)viewHolder;

		// The position indexes beans directly, so it must be a valid index into the list given to
		// the constructor.
		final TopicBean bean=beans.get(position);

		holder.tvAmount.setText(bean.getBc_articles_count()+"篇心得");
		holder.tvFollowers.setText(bean.getSubscribed_count()+"人订阅");
		imageLoader.loadResized(
				ImageUriBuilder.toUri(bean.getCover_filename()),
				holder.sdvImg, 140);
		holder.tvTitle.setText(bean.getName());
		holder.tvDesc.setText(bean.getDesc());

        // A new listener is made on each bind so that it captures this row's current bean.
        holder.rlSurfaceview.setOnClickListener(new TopicClassifyClickListener(this, bean));
		// Both branches set both views, because a recycled holder keeps the visibility left by the
		// previous row it showed.
		if(ViewUtils.toBoolean(bean.getIs_subscribed())){
			holder.tvOrder.setVisibility(View.GONE);
			holder.ivHasOrder.setVisibility(View.VISIBLE);
		}else{
			holder.tvOrder.setVisibility(View.VISIBLE);
			holder.ivHasOrder.setVisibility(View.GONE);
		}

		holder.tvOrder.setOnClickListener(this);
		// Position and id are stored under string-resource keys so the one shared onClick can tell
		// which row's button was tapped.
		holder.tvOrder.setTag(R.string.ItemPositon, position);
		holder.tvOrder.setTag(R.string.ItemId, bean.getId());

		// The else branches hide the badge again for recycled holders that once showed a top-three
		// row.
		if (rankEnabled) {

            if (position == 0) {
                holder.ivTopBg.setVisibility(View.VISIBLE);
                holder.ivTopBg.setBackgroundDrawable(firstRankDrawable);
            } else if (position == 1) {
                holder.ivTopBg.setVisibility(View.VISIBLE);
                holder.ivTopBg.setBackgroundDrawable(secondRankDrawable);
            } else if (position == 2) {
                holder.ivTopBg.setVisibility(View.VISIBLE);
                holder.ivTopBg.setBackgroundDrawable(thirdRankDrawable);
            } else {
                holder.ivTopBg.setVisibility(View.GONE);
            }
        }else {
            holder.ivTopBg.setVisibility(View.GONE);
        }

        // Sizing runs after the texts are set because the measured heights depend on that content.
        adjustItemSize(holder);
	}
	
	/**
	 * Measures the description block and the description text with unspecified specs (0, 0), adds
	 * their heights and subtracts ViewUtils.dpToPx(context, 10.0F). The result is used as both the
	 * width and the height of flRoot. For example, heights of 100 and 40 with dpToPx returning 30
	 * give a 110×110 cover. The badge then gets 110*2/5 = 44 per side, using integer division.
	 */
	private void adjustItemSize(TopicViewHolder holder) {
		holder.llDescRoot.measure(0, 0);
        holder.tvDesc.measure(0, 0);
        // The cast needs flRoot's parent in item_topic to be a RelativeLayout. Any other parent
        // type throws ClassCastException.
        RelativeLayout.LayoutParams
                layoutParams = (RelativeLayout.LayoutParams)
                holder.flRoot.getLayoutParams();

        layoutParams.height = (int) (holder.llDescRoot.getMeasuredHeight()
                + holder.tvDesc.getMeasuredHeight() - ViewUtils.dpToPx(context, 10.0F));

        layoutParams.width = layoutParams.height;

        ViewGroup.LayoutParams tempParams = holder.ivTopBg.getLayoutParams();
        tempParams.width = layoutParams.height * 2 / 5;
        tempParams.height = tempParams.width;
	}

	/**
	 * There is a single view type, so every row uses the item_topic layout.
	 */
	@Override
	public int getItemType(int position) {
		return 0;
	}

	/**
	 * Only tvOrder gets this listener. The position and id tags are unboxed, so a view without
	 * them would throw NullPointerException.
	 */
	@Override
	public void onClick(View view) {
		int position = (int) view.getTag(R.string.ItemPositon);
		int itemId = (int) view.getTag(R.string.ItemId);

		if(beans!=null){

			ApiService service=topicService;
			// The service is called before the local update. The local state assumes the
			// subscription succeeded and is not rolled back here.
			service.likeTopic(itemId);

			TopicBean bean = beans.get(position);
			// The count is parsed with Integer.valueOf, so "12" becomes "13". A count that is not
			// numeric throws NumberFormatException.
			bean.setSubscribed_count(String.valueOf(Integer.valueOf(bean.getSubscribed_count())+1));
			bean.setIs_subscribed("true");
			// Is_subscribed is set to "true" before this rebind, so bindItemViewHolder takes the
			// subscribed branch and swaps the button for the marker.
			notifyItemChanged(position);
		}

	}

	static class TopicViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_has_order) ImageView ivHasOrder;
		@BindView(R.id.sdv_img) SimpleDraweeView sdvImg;
		@BindView(R.id.tv_title) TextView tvTitle;
		@BindView(R.id.tv_desc) TextView tvDesc;
		@BindView(R.id.tv_amount) TextView tvAmount;
		@BindView(R.id.ll_desc_root) LinearLayout llDescRoot;
		@BindView(R.id.rl_surfaceview) RelativeLayout rlSurfaceview;
		@BindView(R.id.tv_followers) TextView tvFollowers;
		@BindView(R.id.tv_order) TextView tvOrder;
		@BindView(R.id.iv_top_bg) ImageView ivTopBg;
		@BindView(R.id.sdv_root) FrameLayout flRoot;

		TopicViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
