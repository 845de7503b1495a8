package com.melsalio.android.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsalio.android.R;
import com.melsalio.android.activity.MoreTopicActivity;
import com.melsalio.android.bean.ClassifyBean;

import java.util.List;
import java.util.Random;

/**
 * Horizontal row of category tiles with random colours. A tap opens MoreTopicActivity for that
 * category.
 */
class DiscoveryFragment$ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    String[] colors = new String[]{
            "#71bf4b",
            "#ffca00",
            "#eaa1ca",
            "#c9b3e2",
            "#00adf2",
            "#f0806c",
            "#bb97e7",
            "#f3773e",
            "#5db5bf",
            "#ee86a6",
            "#60c298"};
    List<ClassifyBean> classifies;
    /**
     * Colours come from this Random on each bind, so a tile can change colour when it is recycled.
     */
    Random random;
    final DiscoveryFragment fragment;

    public DiscoveryFragment$ClassifyAdapter(DiscoveryFragment fragment, List classifies) {
        super();
        this.fragment = fragment;
        this.classifies = classifies;
        random = new Random();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Items are inflated without a parent, so the layout params from the item XML root are not
        // applied.
        View convertView = View.inflate(fragment.context, R.layout.item_disover_classify, null);
        return new DiscoveryFragment$ClassifyAdapter$ViewHolder(this, convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassifyBean classify = classifies.get(position);
        DiscoveryFragment$ClassifyAdapter$ViewHolder vh = (DiscoveryFragment$ClassifyAdapter$ViewHolder) holder;
        vh.ivLeftIcon.setVisibility(View.GONE);
        vh.tvTitle.setText(classify.getName());
        vh.cvClassify.setCardBackgroundColor(Color.parseColor(colors[random.nextInt(colors.length)]));
        vh.cvClassify.setOnClickListener(this);
        // The position is kept on the view so the single shared click listener can tell which tile
        // was tapped.
        vh.cvClassify.setTag(R.string.ItemPositon, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return classifies != null ? classifies.size() : 0;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.string.ItemPositon);
        Intent intent = new Intent(fragment.context, MoreTopicActivity.class);
        // The activity receives a 1-based index: the first tile sends 1.
        intent.putExtra("position", position + 1);
        fragment.context.startActivity(intent);
    }
}
