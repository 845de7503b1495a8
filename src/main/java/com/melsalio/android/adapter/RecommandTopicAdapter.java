/*
 * Shows topics in a list whose rows each hold a cover image, a title and a description, with a
 * click listener on the row's surface area. getView reuses row views and their holders through the
 * view tag and fills them from the topic at that position. It then makes the cover a square as
 * tall as the description block's measured height.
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
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;

import java.util.List;

public class RecommandTopicAdapter extends BaseAdapter {

    /**
     * The caller's list reference is kept, not copied, and a null list counts as zero rows.
     */
    private List<TopicBean> topics;
    private FrescoImageLoader imageLoader;
    Context context;

    public RecommandTopicAdapter(Context context, List<TopicBean> topics) {
        this.context = context;
        this.topics = topics;
        imageLoader = new FrescoImageLoader();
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
        ViewHolder holder;
        if (convertView == null){
            // Only new rows reach this branch: the holder is made once per inflated view and
            // stored as its tag, so recycled views skip the id lookups.
            convertView = View.inflate(context, R.layout.item_recommand, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        TopicBean topic = topics.get(position);
        imageLoader.loadResized(ImageUriBuilder.toUri(topic.getCover_filename()), holder.sdvImg, 140);
        holder.tvTitle.setText(topic.getName());
        holder.tvDesc.setText(topic.getDesc());
        // A new listener for this position's topic replaces the one left from the view's previous
        // row.
        holder.rlSurfaceview.setOnClickListener(new RecommandTopicClickListener(this, topic));
        sizeCoverToDesc(holder);

        return convertView;
    }
    /**
     * 强制将测量方式设与之相同
     */
    private void sizeCoverToDesc(ViewHolder holder){
        //进行测量强制使方形布局大小和文字描述布局高一致(内容部分)
        holder.llDescRoot.measure(0, 0);
        // measure(0, 0) passes unspecified specs on both axes, so the height read here is what the
        // description block wants with no width limit. For example, a measured height of 80 gives
        // the cover 80 by 80.
        ViewGroup.LayoutParams layoutParams = holder.sdvImg.getLayoutParams();
        layoutParams.height = holder.llDescRoot.getMeasuredHeight();
        layoutParams.width = layoutParams.height;
    }

    static class ViewHolder {


        @BindView(R.id.ll_desc_root)
        LinearLayout llDescRoot;
        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.rl_surfaceview)
        RelativeLayout rlSurfaceview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
