/*
 * Fills the second guide screen with up to three topics read from the fragment's arguments, each
 * shown as a row with a cover image, title, description and article count, and offers an order
 * button per row. onCreateView inflates fragment_guide_second, binds the annotated fields, then
 * calls populateViews, which depends on those bindings. Clicks on any of the three order buttons
 * arrive in onClick. onClick disables the pressed button, calls fragmentHelper.likeTopic with that
 * row's topic id and restyles the button as subscribed. The loaded topics, the green text color
 * and the white background are kept in fields so onClick can reuse them.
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
 * context and fragmentHelper are not declared here and come from BaseFragment.
 */
public class GuideSecondFragment extends BaseFragment{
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
    @BindView(R.id.sdv_img_left_third)
    SimpleDraweeView sdvImgLeftThird;
    @BindView(R.id.rl_img_root_left_third)
    RelativeLayout rlImgRootLeftThird;
    @BindView(R.id.tv_title_third)
    TextView tvTitleThird;
    @BindView(R.id.tv_desc_third)
    TextView tvDescThird;
    @BindView(R.id.tv_amount_third)
    TextView tvAmountThird;
    @BindView(R.id.tv_order_third)
    TextView tvOrderThird;
    @BindView(R.id.ll_desc_root_third)
    LinearLayout llDescRootThird;
    /**
     * Its visibility follows thirdTopic in populateViews.
     */
    @BindView(R.id.vs_first_third)
    RelativeLayout vsFirstThird;
    @BindView(R.id.iv_guide_click)
    ImageView ivGuideClick;

    private FrescoImageLoader imageLoader;
    /**
     * The topic fields are set by populateViews, and onClick reads them, so clicks rely on
     * populateViews having run for the current view.
     */
    private TopicBean firstTopic;
    private TopicBean secondTopic;
    /**
     * Null when "third_bean" is absent from the arguments.
     */
    private TopicBean thirdTopic;
    private int orderColor;
    /**
     * One opaque white drawable, with alpha and all colour channels at 0xff, is shared as the
     * background of whichever order buttons are pressed.
     */
    private ColorDrawable orderedBackground;

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment's host adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_guide_second, container,false);
        // Must precede populateViews, since that method reads the fields this call assigns.
        ButterKnife.bind(this,rootView);
        populateViews();
        return rootView;
    }

    @SuppressWarnings("deprecation")
    private void populateViews() {
        imageLoader = new FrescoImageLoader();
        // Arguments must have been set. A missing key yields null and hides the matching row,
        // while a value of another type fails the cast with ClassCastException.
        firstTopic = (TopicBean) getArguments().getSerializable("first_bean");
        secondTopic = (TopicBean) getArguments().getSerializable("second_bean");
        thirdTopic = (TopicBean) getArguments().getSerializable("third_bean");
        // Resources.getColor(int) is deprecated, which the method's suppression covers.
        orderColor = context.getResources().getColor(R.color.home_list_order_green);
        orderedBackground  = new ColorDrawable(0xffffffff);

        // Passing 0 for both specs means mode UNSPECIFIED with size 0, so each of the three image
        // containers measures to its preferred size.
        rlImgRootLeftFirst.measure(0,0);
        rlImgRootRightSecond.measure(0,0);
        rlImgRootLeftThird.measure(0,0);

        // Each topic is filled in only when present. A missing one hides its row, so no order
        // button is offered for it.
        vsFirst.setVisibility(firstTopic!=null ? View.VISIBLE : View.GONE);
        vsSecond.setVisibility(secondTopic!=null ? View.VISIBLE : View.GONE);
        if(firstTopic!=null){
            imageLoader.loadResized(ImageUriBuilder.toUri(firstTopic.getCover_filename()),sdvImgLeftFirst,140);
            tvTitleFirst.setText(firstTopic.getName());
            tvDescFirst.setText(firstTopic.getDesc());
            // For example, a count of 5 shows as "5篇文章".
            tvAmountFirst.setText(firstTopic.getBc_articles_count()+"篇文章");
        }
        if(secondTopic!=null){
            imageLoader.loadResized(ImageUriBuilder.toUri(secondTopic.getCover_filename()),sdvImgRightSecond,140);
            tvTitleSecond.setText(secondTopic.getName());
            tvDescSecond.setText(secondTopic.getDesc());
            tvAmountSecond.setText(secondTopic.getBc_articles_count()+"篇文章");
        }

        // The third row is shown only with a third topic.
        vsFirstThird.setVisibility(thirdTopic!=null ? View.VISIBLE : View.GONE);

        if(thirdTopic!=null){
            imageLoader.loadResized(ImageUriBuilder.toUri(thirdTopic.getCover_filename()),sdvImgLeftThird,140);
            tvTitleThird.setText(thirdTopic.getName());
            tvDescThird.setText(thirdTopic.getDesc());
            tvAmountThird.setText(thirdTopic.getBc_articles_count()+"篇文章");
        }
    }

    @OnClick({R.id.tv_order_first, R.id.tv_order_second,R.id.tv_order_third})
    @SuppressWarnings("deprecation")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_first:
                // Disabling before the call stops further taps on this button from reaching
                // onClick, so taps call likeTopic at most once per button per created view.
                tvOrderFirst.setEnabled(false);
                // Each button's row is shown only with its topic, so the topic is set here, and
                // the same holds for the other two cases.
                fragmentHelper.likeTopic(firstTopic.getId());
                // The subscribed look is applied without checking the result of likeTopic, so it
                // stays even if the request fails.
                tvOrderFirst.setBackgroundDrawable(orderedBackground);
                tvOrderFirst.setText("已订阅");
                tvOrderFirst.setTextColor(orderColor);
                break;
            case R.id.tv_order_second:
                tvOrderSecond.setEnabled(false);
                fragmentHelper.likeTopic(secondTopic.getId());
                // setBackgroundDrawable is deprecated, hence the method-level suppression; the
                // same shared white drawable is set as in the first case.
                tvOrderSecond.setBackgroundDrawable(orderedBackground);
                tvOrderSecond.setText("已订阅");
                tvOrderSecond.setTextColor(orderColor);
                break;
            case R.id.tv_order_third:
                // The third case follows the same steps with the third row's button and
                // thirdTopic.
                tvOrderThird.setEnabled(false);
                fragmentHelper.likeTopic(thirdTopic.getId());
                tvOrderThird.setBackgroundDrawable(orderedBackground);
                tvOrderThird.setText("已订阅");
                tvOrderThird.setTextColor(orderColor);
                break;
        }
    }
}
