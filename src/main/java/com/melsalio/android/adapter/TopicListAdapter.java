/*
 * Lists the topics the user follows in a RecyclerView. Each row is a swipeable item whose revealed
 * buttons toggle push notifications or unfollow the topic. createItemViewHolder attaches the click
 * listeners once per holder, and all of them point at this adapter's onClick. bindItemViewHolder
 * refreshes the per-row tags (position, bean and holder) that onClick reads back.
 * openedSwipeLayouts is shared with TopicSwipeDelegate, which closes the rows recorded as open
 * before another row opens. Push and unfollow actions update the beans list and the row views
 * locally and then call the ApiService.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.swipe.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends
        BaseRecyclerAdapter<TopicBean> implements View.OnClickListener {

    /**
     * Holds the rows currently swiped open, as recorded by TopicSwipeDelegate. closeOpenedSwipes
     * closes every row in it and empties it.
     */
    List<SwipeItemLayout> openedSwipeLayouts = new ArrayList<>();

    private List<TopicBean> beans;
    private RecyclerView recyclerView;
    private Context context;
    private ApiService topicService;
    private FrescoImageLoader imageLoader;

    public TopicListAdapter(RecyclerView recyclerView,
                            List<TopicBean> beans,
                            Context context,
                            ApiService topicService) {
        super(recyclerView, beans);
        this.recyclerView = recyclerView;
        this.context = context;
        this.beans = beans;
        this.topicService = topicService;

        imageLoader = new FrescoImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.item_user_order,
                null);
        ViewHolder holder = new ViewHolder(view);

        // The listeners are set once at creation because they don't depend on the row. onClick
        // reaches the row's data through the tags set in bindItemViewHolder.
        holder.tvClose.setOnClickListener(this);
        holder.tvUnfollow.setOnClickListener(this);
        holder.rlSurface.setOnClickListener(this);

        adjustButtonHeights(holder);
        return holder;
    }

    /**
     * Measures the row face with unspecified specs and gives both action buttons that height, so
     * the revealed buttons match the row. It runs before any text is bound, so it measures the
     * layout's default content.
     */
    private void adjustButtonHeights(ViewHolder holder) {
        holder.rlSurface.measure(0, 0);
        holder.tvClose.getLayoutParams().height = holder.rlSurface.getMeasuredHeight();
        holder.tvUnfollow.getLayoutParams().height = holder.rlSurface.getMeasuredHeight();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TopicBean bean = beans.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;

        // adjustImageSize runs here, before this row's title and description are set.
        adjustImageSize(holder);
        // A new delegate is attached on every bind, and each one shares this adapter's
        // openedSwipeLayouts.
        setupSwipe(holder);
        imageLoader.loadResized(
                ImageUriBuilder.toUri(bean.getCover_filename()),
                holder.sdvImg, 140);
        holder.tvTitle.setText(bean.getName());
        holder.tvDesc.setText(bean.getDesc());

        // Both action buttons carry the position, bean and holder, so onClick can update this row
        // without looking it up again.
        holder.tvClose.setTag(R.string.ItemPositon, position);
        holder.tvClose.setTag(R.string.ItemBean, bean);
        holder.tvClose.setTag(R.string.ItemHolder, holder);

        holder.tvUnfollow.setTag(R.string.ItemPositon, position);
        holder.tvUnfollow.setTag(R.string.ItemBean, bean);
        holder.tvUnfollow.setTag(R.string.ItemHolder, holder);

        // The row face uses the plain tag for the bean, separate from the keyed tags on the
        // buttons.
        holder.rlSurface.setTag(bean);

        // When push is allowed, the button offers to turn it off and the ivPush marker is hidden.
        // Otherwise the button offers to turn it on and the marker is shown.
        if (ViewUtils.toBoolean(bean.getIs_allow_push()) == true) {
            holder.tvClose.setText("关闭推送");
            holder.ivPush.setVisibility(View.GONE);
        } else {
            holder.tvClose.setText("开启推送");
            holder.ivPush.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the cover square, with its side equal to the measured height of the description block.
     * For example, a measured height of 90 gives a 90×90 image.
     */
    private void adjustImageSize(ViewHolder holder) {

        holder.llDescRoot.measure(0, 0);
        ViewGroup.LayoutParams
                layoutParams = holder.sdvImg.getLayoutParams();
        layoutParams.height = holder.llDescRoot.getMeasuredHeight();
        layoutParams.width = layoutParams.height;
    }
    private void setupSwipe(ViewHolder holder){

        holder.swipeLayout.setSwipeAble(true);
        holder.swipeLayout.setDelegate(new TopicSwipeDelegate(this));
    }

    /**
     * The list is cleared once after the loop, not inside it.
     */
    public void closeOpenedSwipes() {
        for (SwipeItemLayout s : openedSwipeLayouts) {
            s.close();
        }
        openedSwipeLayouts.clear();
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Dispatches on the view id. Only rl_surfaceview, tv_close and tv_unfollow are given this
     * listener.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_surfaceview:
                TopicBean bean = (TopicBean) v.getTag();
                // Opens the topic detail screen, passing the bean's id as the "ID" extra.
                Intent mIntent = new Intent(context, TopicDetailActivity.class);
                mIntent.putExtra("ID", bean.getId());
               context.startActivity(mIntent);
                break;
            case R.id.tv_close:

                // Open rows slide back first, then the push flag of the tapped bean is flipped
                // between "1" and "0". The holder's views are updated directly without a notify
                // call, and the new state, 1 or 0, is sent with setTopicStatus.
                closeOpenedSwipes();
                ViewHolder holder=(ViewHolder)v.getTag(R.string.ItemHolder);
                TopicBean bean1 = (TopicBean) v.getTag(R.string.ItemBean);
                int position1 = (int) v.getTag(R.string.ItemPositon);
                if (ViewUtils.toBoolean(bean1.getIs_allow_push()) == true) {

                    beans.get(position1).setIs_allow_push("0");
                    holder.ivPush.setVisibility(View.VISIBLE);
                    holder.tvClose.setText("开启推送");

                    topicService.setTopicStatus(0, bean1.getId());
                } else {

                    beans.get(position1).setIs_allow_push("1");
                    holder.ivPush.setVisibility(View.GONE);
                    holder.tvClose.setText("关闭推送");

                    topicService.setTopicStatus(1, bean1.getId());
                }


                break;
            case R.id.tv_unfollow:

                int position = (int) v.getTag(R.string.ItemPositon);
                TopicBean bean2 = (TopicBean) v.getTag(R.string.ItemBean);

                // The bean is removed at the tagged position. notifyItemRemoved animates its
                // removal, and notifyItemRangeChanged rebinds the rows below so their position
                // tags shift. For example, removing position 2 from 6 items leaves 5 and rebinds
                // the range starting at 2. The unfollow is then sent with unlikeTopic.
                beans.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, beans.size());

                topicService.unlikeTopic(bean2.getId());


                break;


        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_img) SimpleDraweeView sdvImg;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.iv_push) ImageView ivPush;
        @BindView(R.id.ll_desc_root) LinearLayout llDescRoot;
        @BindView(R.id.swipeLayout) SwipeItemLayout swipeLayout;
        @BindView(R.id.ll_slide) LinearLayout llSlide;
        @BindView(R.id.tv_close) TextView tvClose;
        @BindView(R.id.tv_unfollow) TextView tvUnfollow;
        @BindView(R.id.rl_surfaceview) RelativeLayout rlSurface;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
