/*
 * Lists topics in a RecyclerView, one item_search_topic row each with a cover, name, description
 * and article count. Tapping a row opens TopicDetailActivity for that topic. setData and addData
 * change the list given to the constructor and notify the view. On each bind, after the texts are
 * set, adjustImageSize makes the cover a square as tall as the text block beside it.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class MoreTopicAdapter extends BaseRecyclerAdapter<TopicBean> {

    private List<TopicBean> topics;
    Context context;
    private FrescoImageLoader imageLoader;

    public MoreTopicAdapter(RecyclerView recyclerView, List<TopicBean> data, Context context) {
        super(recyclerView, data);
        this.topics=data;
        this.context=context;
        this.imageLoader = new FrescoImageLoader();
    }

    /**
     * Null leaves the rows as they are; otherwise the kept list is emptied and refilled, so it
     * stays the same list object.
     */
    public void setData(List<TopicBean> data) {
        if (data != null) {
            this.topics.clear();
            this.topics.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    /**
     * oldSize is read before addAll so the reported range starts at the first new position. For
     * example, 3 rows plus 2 new beans gives notifyItemRangeInserted(3, 2).
     */
    public void addData(List<TopicBean> data) {
        if (data != null) {
            int oldSize = this.topics.size();
            this.topics.addAll(data);
            int newSize = data.size();
            this.notifyItemRangeInserted(oldSize, newSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view=View.inflate(context, R.layout.item_search_topic,null);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder= (ViewHolder) holder;
        final TopicBean bean=topics.get(position);
        //文章数
        viewHolder.tvAmount.setText(bean.getBc_articles_count()+"篇心得");
        //头像
        imageLoader.loadResized(ImageUriBuilder.toUri(bean.getCover_filename()), viewHolder.sdvImg, 140);
        viewHolder.tvTitle.setText(bean.getName());
        viewHolder.tvDesc.setText(bean.getDesc());
        // A new listener is set on every bind and captures this position's bean, so a recycled row
        // opens the topic it now shows.
        viewHolder.rlSurfaceview.setOnClickListener(v -> {
            Intent intent=new Intent(context,TopicDetailActivity.class);
            intent.putExtra(IntentKeys.KEY_ID,bean.getId());
            context.startActivity(intent);
        });

        // This call must follow the text setters, because the cover's size comes from the
        // description block as measured with the new name, description and count.
        adjustImageSize(viewHolder);

    }

    private void adjustImageSize(ViewHolder viewHolder) {
        // Measured at the width the text gets beside the cover, so a description that wraps counts
        // all its lines.
        ViewUtils.measureBesideCover(context, viewHolder.rlSurfaceview, viewHolder.sdvImg, viewHolder.llDescRoot);
        // The cast requires sdvImg to sit in a RelativeLayout. Height is taken from llDescRoot's
        // measured height and width copies it, so a block measured at 120 px gives a 120 by 120
        // cover.
        RelativeLayout.LayoutParams relativeParams= (RelativeLayout.LayoutParams) viewHolder.sdvImg.getLayoutParams();
        relativeParams.height=viewHolder.llDescRoot.getMeasuredHeight();
        relativeParams.width= relativeParams.height;
        relativeParams.addRule(RelativeLayout.ALIGN_BASELINE);
    }

    @Override
    public int getItemType(int originPosition) {
        // There is a single row type, so every holder passed to bindItemViewHolder is a
        // ViewHolder.
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor fills the fields below from the row view.
     */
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
