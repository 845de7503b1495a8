/*
 * Shows up to two topics passed in the fragment's arguments, each as a row with a cover image,
 * title, description and article count, and lets the user subscribe to each through its order
 * button. onCreateView inflates the layout, binds the annotated view fields and then fills them in
 * populateViews. populateViews must run after binding because it reads those fields. A click on an
 * order button disables it, calls fragmentHelper.likeTopic with that row's topic id and restyles
 * the button as subscribed.
 */
package com.melsalio.android.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 引导第一装页面
 */

public class GuideFirstFragment extends BaseFragment{
    @BindView(R.id.sdv_img_left_first)
    SimpleDraweeView sdvImgLeftFirst;
    @BindView(R.id.rl_img_root_left_first)
    RelativeLayout rlImgRootLeftFirst;
    @BindView(R.id.tv_title_first)
    TextView tvTitleFirst;
    @BindView(R.id.tv_desc_first)
    TextView tvDescFirst;
    @BindView(R.id.tv_amount_first)
    TextView tvAmountFirst;
    @BindView(R.id.tv_order_first)
    TextView tvOrderFirst;
    @BindView(R.id.ll_desc_root_first)
    LinearLayout llDescRootFirst;
    @BindView(R.id.vs_first)
    RelativeLayout vsFirst;
    @BindView(R.id.tv_title_second)
    TextView tvTitleSecond;
    @BindView(R.id.tv_desc_second)
    TextView tvDescSecond;
    @BindView(R.id.tv_amount_second)
    TextView tvAmountSecond;
    @BindView(R.id.tv_order_second)
    TextView tvOrderSecond;
    @BindView(R.id.ll_desc_roo_secondt)
    LinearLayout llDescRooSecond;
    @BindView(R.id.sdv_img_right_second)
    SimpleDraweeView sdvImgRightSecond;
    @BindView(R.id.rl_img_root_right_second)
    RelativeLayout rlImgRootRightSecond;
    @BindView(R.id.vs_second)
    RelativeLayout vsSecond;
    @BindView(R.id.iv_guide_click)
    ImageView ivGuideClick;

    /**
     * Created anew on each populateViews call, that is, once per created view.
     */
    private FrescoImageLoader imageLoader;
    private TopicBean firstTopic;
    private TopicBean secondTopic;
    /**
     * Resolved in populateViews and reused by both order buttons for their subscribed text color.
     */
    private int orderColor;
    /**
     * Opaque white; the same drawable instance is set as the background of whichever order buttons
     * are pressed.
     */
    private ColorDrawable orderedBackground;

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_guide, container,false);
        // Must come before populateViews, which dereferences the bound fields.
        ButterKnife.bind(this,rootView);
        populateViews();
        return rootView;
    }

    @SuppressWarnings("deprecation")
    private void populateViews() {
        imageLoader = new FrescoImageLoader();
        // getArguments must be non-null. Each key holds a TopicBean or is absent; an absent key
        // gives null, which hides that row below.
        firstTopic = (TopicBean) getArguments().getSerializable("first_bean");
        secondTopic = (TopicBean) getArguments().getSerializable("second_bean");
        // Resources.getColor(int) is deprecated, which is why this method suppresses deprecation
        // warnings.
        orderColor = context.getResources().getColor(R.color.home_list_order_green);
        orderedBackground  = new ColorDrawable(0xffffffff);

        // A measure spec of 0 means mode UNSPECIFIED with size 0, so each image container is
        // measured at its preferred size.
        rlImgRootLeftFirst.measure(0,0);
        rlImgRootRightSecond.measure(0,0);

        // A missing topic hides its row, so no order button is offered for it.
        vsFirst.setVisibility(firstTopic!=null ? View.VISIBLE : View.GONE);
        vsSecond.setVisibility(secondTopic!=null ? View.VISIBLE : View.GONE);
        if(firstTopic!=null){
            imageLoader.loadResized(ImageUriBuilder.toUri(firstTopic.getCover_filename()),sdvImgLeftFirst,140);
            tvTitleFirst.setText(firstTopic.getName());
            tvDescFirst.setText(firstTopic.getDesc());
            // The count and the suffix are joined by string concatenation, so a count of 12 shows
            // as "12篇文章".
            tvAmountFirst.setText(firstTopic.getBc_articles_count()+"篇文章");
        }

        // The guide image is shown whatever topics are present.
        ivGuideClick.setVisibility(View.VISIBLE);

        if(secondTopic!=null){
            imageLoader.loadResized(ImageUriBuilder.toUri(secondTopic.getCover_filename()),sdvImgRightSecond,140);
            tvTitleSecond.setText(secondTopic.getName());
            tvDescSecond.setText(secondTopic.getDesc());
            tvAmountSecond.setText(secondTopic.getBc_articles_count()+"篇文章");
        }
    }

    @OnClick({R.id.tv_order_first, R.id.tv_order_second})
    @SuppressWarnings("deprecation")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_first:
                // Disabled first, so further taps on this button no longer reach onClick while
                // this view exists.
                tvOrderFirst.setEnabled(false);
                // The button's row is shown only with a first topic, so firstTopic is set here.
                fragmentHelper.likeTopic(firstTopic.getId());
                // The button keeps its subscribed look and its "已订阅" text even if likeTopic
                // fails, because nothing here reads a result.
                tvOrderFirst.setBackgroundDrawable(orderedBackground);
                tvOrderFirst.setText("已订阅");
                tvOrderFirst.setTextColor(orderColor);

                break;
            case R.id.tv_order_second:
                tvOrderSecond.setEnabled(false);
                // The same holds for the second row and secondTopic.
                fragmentHelper.likeTopic(secondTopic.getId());
                tvOrderSecond.setBackgroundDrawable(orderedBackground);
                tvOrderSecond.setText("已订阅");
                tvOrderSecond.setTextColor(orderColor);
                break;
        }
    }
}
