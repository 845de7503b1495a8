/*
 * Builds and fills one page of the ad banner. createView inflates the page layout and keeps its
 * image and title views in fields. UpdateUI writes into those same views, so createView must have
 * run on this instance first.
 */
package com.melsalio.android.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.bean.DiscoveryBean;
import com.melsalio.android.util.ImageUriBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bigkoo.convenientbanner.holder.Holder;

public class AdBannerHolder implements Holder<DiscoveryBean.AdBean> {
    private SimpleDraweeView imageView;
    private TextView titleView;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.view_banner, null);
        imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        titleView = (TextView) view.findViewById(R.id.tv_name);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, DiscoveryBean.AdBean bean) {
        // A topic takes precedence over an article. If both are null nothing is set, so the views
        // keep what an earlier bind wrote.
        if (bean.getTopic() != null) {
            imageView.setImageURI(ImageUriBuilder.toUri(bean.getTopic().getCover_filename()));
            titleView.setText(bean.getTopic().getName());
        } else if (bean.getArticle() != null) {
            imageView.setImageURI(ImageUriBuilder.toUri(bean.getArticle().getCover_filename()));
            titleView.setText(bean.getArticle().getTitle());
        }
    }
}
