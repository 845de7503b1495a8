/*
 * Lists product SKUs, each row showing an image and a name, and handles touches itself rather than
 * through click listeners. getView reuses a row's holder through one keyed tag and stores the
 * row's SKU under a second key. onTouch reads that SKU back and switches the row between a pressed
 * look and a resting look. On release it either calls AliTradeLauncher.show2 with the SKU's open
 * iid and buy url, when ViewUtils.isNotEmpty accepts that url, or starts ProductDetailActivity
 * with the SKU id.
 */
package com.melsalio.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.activity.ProductDetailActivity;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.util.AliTradeLauncher;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.List;

public class SkuAdapter extends BaseAdapter implements View.OnTouchListener {

    private List<XindeDetailBean.BcSkusEntity> skus;
    /**
     * Used to inflate rows, load drawables and start activities; the purchase branch of onTouch
     * casts it to Activity.
     */
    private Context context;
    private FrescoImageLoader imageLoader;


    public SkuAdapter(Context context, List<XindeDetailBean.BcSkusEntity> skus) {
        this.context = context;
        this.skus = skus;
        imageLoader = new FrescoImageLoader();
    }

    @Override
    public int getCount() {
        return skus.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view = View.inflate(context, R.layout.item_sku, null);
            holder = new ViewHolder(view);
            // Keyed tags let the holder and the current SKU share one view, and setTag with a key
            // requires that key to be a resource id, hence the string ids.
            view.setTag(R.string.ItemHolder, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.string.ItemHolder);
        }

        XindeDetailBean.BcSkusEntity sku = skus.get(i);
        //设置监听器和记录sku实体
        view.setOnTouchListener(this);
        // This tag is rewritten on every getView, so a touch on a recycled row always acts on the
        // SKU most recently bound to it.
        view.setTag(R.string.ItemBean, sku);
        imageLoader.loadResized(ImageUriBuilder.toUri(sku.getDisplay_pic()), holder.sdvImg, 35);
        holder.tvName.setText(sku.getSku_name());
        return view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The views are found again by id instead of through the holder, since onTouch only
        // receives the touched row view.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_parent);
        ImageView ivTree = (ImageView) view.findViewById(R.id.iv_tree);
        XindeDetailBean.BcSkusEntity sku = (XindeDetailBean.BcSkusEntity) view.getTag(R.string.ItemBean);

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                relativeLayout.setBackgroundColor(Color.parseColor("#cfe2ba"));
                ivTree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.flag_green));
                break;
            // Only ACTION_UP navigates; a touch that ends in ACTION_CANCEL just restores the
            // resting look.
            case MotionEvent.ACTION_UP:
                relativeLayout.setBackgroundColor(Color.parseColor("#ecedef"));
                ivTree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.flag_gray));

                if (ViewUtils.isNotEmpty(sku.getBuy_url())){
                    //有购买链接的跳转到阿里请求的Activity
                    AliTradeLauncher.show2((Activity) context, sku.getOpen_iid(), sku.getBuy_url());
                }else {
                    //无购买链接的跳转到Sku详情页
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("ID", sku.getId());
                    context.startActivity(intent);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                relativeLayout.setBackgroundColor(Color.parseColor("#ecedef"));
                ivTree.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.flag_gray));
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }

    static class ViewHolder {

        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_tree)
        ImageView ivTree;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
