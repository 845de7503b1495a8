/*
 * Feeds a list view with the paragraphs of an article's original text, one recycled row per
 * paragraph. getView shapes each row by the paragraph's type. With metadata it sizes and loads a
 * thumbnail, shows a play icon for type 3, and turns the caption into an underlined blue link for
 * type 4; without metadata only the caption can show. Every branch resets the visibility, enabled
 * state and colors it touches, because a reused row keeps whatever the previous paragraph set.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.bean.XindeDetailBean.MetadataEntity;
import com.melsalio.android.bean.XindeDetailBean.ParagraphsEntity;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageClickListener;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 心得详情原文列表的适配器
 */
public class ArticleOriginAdapter extends BaseAdapter {
    Context context;
    private FrescoImageLoader imageLoader;
    private List<ParagraphsEntity> paragraphs;
    //屏幕宽度、图片边距
    private int imageWidth;
    private float imagePadding;
    private ImageClickListener imageClickListener;

    /**
     * The list is kept as given, so later edits by the caller show after notifyDataSetChanged.
     * Screen width and the 20 dp padding are read once here and used for every row.
     */
    public ArticleOriginAdapter(Context context, List<ParagraphsEntity> originList) {
        this.context = context;
        this.paragraphs = originList;
        imageLoader = new FrescoImageLoader();
        imageWidth = ViewUtils.getScreenWidth(context);
        imagePadding = ViewUtils.dpToPx(context, 20);
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view instead of failing.
        return paragraphs == null ? 0 : paragraphs.size();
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
        ParagraphsEntity itemInfo = paragraphs.get(position);
        ViewHolder holder;
        // The first call inflates the row and stores its holder as the view's tag; later calls
        // reuse both.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_article_origin_img, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MetadataEntity itemMeta = itemInfo.getMetadata();
        if (itemMeta != null) {
            int imgHeight = itemMeta.getHeight();
            int imgWidth = itemMeta.getWidth();
            ViewGroup.LayoutParams params = holder.sdvImg.getLayoutParams();
            params.width = (int) (imageWidth - imagePadding);
            // Width is the screen width less the padding, and height keeps the image's aspect
            // ratio; a zero width or height in the metadata gives a square instead. With a 1080 px
            // screen and 60 px padding the width is 1020, and an 800 by 600 image gets height 600
            // * 1020 / 800 = 765.
            params.height = (imgHeight * imgWidth) == 0 ? params.width : imgHeight * params.width / imgWidth;
            imageLoader.loadResized(ImageUriBuilder.toUri(itemMeta.getThumbnail()), holder.sdvImg, 640);
            holder.ivVideo.setVisibility(itemInfo.getType() == 3 ? View.VISIBLE : View.GONE);
            holder.ivVideo.setOnClickListener(new ArticleOriginVideoClickListener(this, itemMeta));
            // Video paragraphs disable the thumbnail so only the play icon reacts. Other
            // paragraphs open the thumbnail as a one-image list starting at index 0.
            if (itemInfo.getType() == 3) {
                holder.sdvImg.setEnabled(false);
            } else {
                holder.sdvImg.setEnabled(true);
                String imgUrl = itemMeta.getThumbnail();
                ArrayList<String> urls = new ArrayList<>();
                urls.add(imgUrl);
                imageClickListener = new ImageClickListener(context, urls, 0);
                holder.sdvImg.setOnClickListener(imageClickListener);
            }
            // Reset on every bind because the type 4 check below is the only case that hides the
            // image again.
            holder.sdvImg.setVisibility(View.VISIBLE);
            if (itemInfo.getType() == 4) {
                holder.tvDesc.setEnabled(true);
                holder.sdvImg.setVisibility(View.GONE);
                holder.tvDesc.setTextColor(Color.BLUE);
                holder.tvDesc.getPaint().setUnderlineText(true);
                holder.tvDesc.setOnClickListener(new ArticleOriginThumbnailClickListener(this, itemMeta));
            } else {
                holder.tvDesc.setTextColor(Color.parseColor("#777879"));
                holder.tvDesc.getPaint().setUnderlineText(false);
                holder.tvDesc.setEnabled(false);
            }
        } else {
            holder.sdvImg.setVisibility(View.GONE);
            holder.ivVideo.setVisibility(View.GONE);
            holder.tvDesc.setTextColor(Color.parseColor("#777879"));
            holder.tvDesc.getPaint().setUnderlineText(false);
            holder.tvDesc.setEnabled(false);
        }
        holder.tvDesc.setVisibility(ViewUtils.isNotEmpty(itemInfo.getText()) ? View.VISIBLE : View.GONE);
        // The autolink mask is set before setText because TextView applies it when text is set.
        // LinkMovementMethod makes the resulting links respond to taps.
        holder.tvDesc.setAutoLinkMask(Linkify.WEB_URLS);
        holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvDesc.setText(itemInfo.getText());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
