/*
 * Fetches one product by the ID in the launching intent and fills the screen with it once the
 * reply arrives. onSuccess turns the JSON into a ProductDetailBean, and showProductDetail builds,
 * in order, the indicator dots, titles and brand text, the image pager, one row per buy channel,
 * one card per recommended article and one card per recommended topic. Article and topic cards
 * carry their bean as the view tag and send clicks to onClick, which reads the tag back to like an
 * article or open an article or topic screen; buy and subscribe buttons get their own listeners.
 */
package com.melsalio.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.adapter.MyPageAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.FilenameBean;
import com.melsalio.android.bean.ProductDetailBean;
import com.melsalio.android.bean.SkuBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.IndicatorView;
import com.melsalio.android.view.toolbar.ToolBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//商品详情界面
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;//显示图片的viewPager
    @BindView(R.id.tv_product_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_sku_classify)
    LinearLayout llSkuClassify;
    @BindView(R.id.ll_xinde)
    LinearLayout llXinde;
    @BindView(R.id.hs)
    HorizontalScrollView hs;
    @BindView(R.id.ll_indicate)
    LinearLayout llIndicate;
    @BindView(R.id.ll_horizontal)
    LinearLayout llHorizontal;
    @BindView(R.id.myToolBar)
    ToolBar toolBar;//设置上方显示的toolBar
    private Activity activity;
    //viewPager用来显示的圈圈
    ArrayList<IndicatorView> indicators = new ArrayList<>();
    private FrescoImageLoader imageLoader;//显示图片的loader

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        activity = this;
        requestProduct();
        // Created once and reused for every image the detail view loads: pager pictures at 300,
        // article covers at 140, topic covers at 200.
        imageLoader = new FrescoImageLoader();
    }

    //根据传入的ID请求商品详情
    private void requestProduct() {
        int ID = getIntent().getIntExtra("ID", 0);
        // An absent or zero ID sends no request, so onSuccess never runs and the screen keeps its
        // empty layout.
        if (ID != 0) {
            requestManager.loadSkuDetail(ID);
        }
    }

    @Override
    public void onSuccess(String url, String data, int tag) {
        super.onSuccess(url, data, tag);
        // Only a reply with tag 15 and url "success" is parsed; any other reply is left to the
        // base class call above.
        if (15 == tag && "success".equals(url)) {
            Gson gson = new Gson();
            // Gson fills the bean by matching JSON keys to the bean's field names.
            ProductDetailBean productBean = gson.fromJson(data, ProductDetailBean.class);
            showProductDetail(productBean);
        }
    }

    @Override
    public void onFailure(int tag) {
        super.onFailure(tag);
    }

    //显示细节界面
    private void showProductDetail(ProductDetailBean bean) {
        //指示的的界面
        initIndicators(bean.getBcSkuAttachment());
        toolBar.setTitle("商品详情");
        tvTitle.setText(bean.getSku_name());
        // Brand and category share one line, separated by five spaces.
        tvDesc.setText("品牌： " + bean.getBrand_name() + "     " + bean.getCategory_name());
        List<View> imgs = new ArrayList<>();
        // Pages are built from the same attachment list initIndicators used, so there is one dot
        // per picture.
        if (bean.getBcSkuAttachment() != null) {
            for (int i = 0; i < bean.getBcSkuAttachment().size(); i++) {
                SimpleDraweeView draweeView = new SimpleDraweeView(this);
                draweeView.getHierarchy().setPlaceholderImage(R.color.line_color);
                imageLoader.loadResized(ImageUriBuilder.toUri(bean.getBcSkuAttachment().get(i).getFilename()), draweeView, 300);
                imgs.add(draweeView);
            }
        }
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        // The pager is made square at half the screen width, e.g. 540 by 540 pixels on a
        // 1080-pixel-wide screen; the params object is changed in place.
        layoutParams.height = screenWidth / 2;
        layoutParams.width = screenWidth / 2;
        MyPageAdapter myPageAdapter = new MyPageAdapter(imgs);
        viewpager.setAdapter(myPageAdapter);
        // The listener receives this activity, which owns the indicators list the dots were stored
        // in.
        viewpager.addOnPageChangeListener(new ProductDetailPageChangeListener(this));
        if (bean.getBcSkuBuychannel() != null) {
            // Each buy channel becomes one inflated row appended to llSkuClassify, showing origin
            // name, tips and price with a yuan sign.
            for (SkuBean skuBean : bean.getBcSkuBuychannel()) {
                View item = View.inflate(this, R.layout.item_product_classify, null);
                TextView tvName = (TextView) item.findViewById(R.id.tv_name);
                TextView tvPrice = (TextView) item.findViewById(R.id.tv_price);
                TextView tvCheck = (TextView) item.findViewById(R.id.tv_check);
                TextView tvTips = (TextView) item.findViewById(R.id.tv_tips);
                tvName.setText(skuBean.getOrigin().getOname());
                tvTips.setText(skuBean.getTips());
                tvPrice.setText("￥" + skuBean.getPrice());
                // The check button's listener is given the channel's SkuBean, so each row acts on
                // its own channel.
                tvCheck.setOnClickListener(new ProductDetailBuyListener(this, skuBean));
                llSkuClassify.addView(item);

            }
        }
        if (bean.getRecommended_articles() != null) {
            for (ArticleBean articleBean : bean.getRecommended_articles()) {
                View item = View.inflate(this, R.layout.item_product_xinde, null);
                RelativeLayout rlRoot = (RelativeLayout) item.findViewById(R.id.collect_root);
                SimpleDraweeView img = (SimpleDraweeView) item.findViewById(R.id.sdv_img);
                TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);
                TextView tvLikeAmount = (TextView) item.findViewById(R.id.tv_liek_amount);
                ImageView ivLike = (ImageView) item.findViewById(R.id.iv_like);
                TextView tvReadAmount = (TextView) item.findViewById(R.id.tv_read_amount);
                tvLikeAmount.setText(articleBean.getBc_article_likes_count());
                tvReadAmount.setText(articleBean.getRead_count());
                imageLoader.loadResized(ImageUriBuilder.toUri(articleBean.getCover_filename()), img, 140);
                tvTitle.setText(articleBean.getTitle());
                // The like icon starts pink or gray from is_liked; onClick later flips it together
                // with the bean.
                if (ViewUtils.toBoolean(articleBean.getIs_liked())) {
                    ivLike.setBackgroundResource(R.drawable.like_pink);
                } else {
                    ivLike.setBackgroundResource(R.drawable.like_gray);
                }
                // The bean rides on the view tag so onClick, shared by every card, can tell which
                // article was touched.
                ivLike.setTag(articleBean);
                ivLike.setOnClickListener(this);
                rlRoot.setTag(articleBean);
                rlRoot.setOnClickListener(this);
                llXinde.addView(item);
            }
        }
        if (bean.getRecommended_topics() != null) {
            int greenColor = getResources().getColor(R.color.home_list_order_green);
            int grayColor = getResources().getColor(R.color.home_list_child_solid);
            Drawable drawable = getResources().getDrawable(R.drawable.home_list_order_green_bg);
            for (TopicBean topicBean : bean.getRecommended_topics()) {
                View item = View.inflate(this, R.layout.view_product_huati, null);
                RelativeLayout relativeLayout = (RelativeLayout) item.findViewById(R.id.rl_parent);
                SimpleDraweeView draweeView = (SimpleDraweeView) item.findViewById(R.id.sdv_img);
                TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);
                View ivYidingyue = item.findViewById(R.id.iv_has_order);
                TextView tvOrder = (TextView) item.findViewById(R.id.tv_order);
                TextView tvOrderAmount = (TextView) item.findViewById(R.id.tv_amount);
                tvOrderAmount.setText(topicBean.getSubscribed_count() + "人订阅");
                // An already subscribed topic hides the subscribe button and shows the subscribed
                // marker; otherwise the reverse.
                if (ViewUtils.toBoolean(topicBean.getIs_subscribed())) {
                    tvOrder.setEnabled(false);
                    tvOrder.setVisibility(View.GONE);
                    ivYidingyue.setVisibility(View.VISIBLE);
                } else {
                    tvOrder.setEnabled(true);
                    tvOrder.setVisibility(View.VISIBLE);
                    ivYidingyue.setVisibility(View.GONE);
                }

                // The listener receives the topic plus this card's count text, button and marker
                // views.
                tvOrder.setOnClickListener(new ProductDetailSubscribeListener(this, topicBean, tvOrderAmount, tvOrder, ivYidingyue));
                imageLoader.loadResized(ImageUriBuilder.toUri(topicBean.getCover_filename()), draweeView, 200);
                tvTitle.setText(topicBean.getName());
                // The card's tag is the topic bean, read back in onClick's rl_parent branch.
                relativeLayout.setTag(topicBean);
                relativeLayout.setOnClickListener(this);
                llHorizontal.addView(item);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the switch then handles only the three card ids
        // set up in showProductDetail.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_like:
                // Signed-out users are sent to the login choice screen, and the icon and bean stay
                // unchanged.
                if (!SessionStore.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginSelectionActivity.class));
                    return;
                }
                ImageView imageView = (ImageView) v;
                ArticleBean articleBean = (ArticleBean) v.getTag();
                // The icon and the bean's is_liked flip at once, so a second tap flips them back.
                if (ViewUtils.toBoolean(articleBean.getIs_liked())) {
                    imageView.setBackgroundResource(R.drawable.like_gray);
                    articleBean.setIs_liked("0");
                    // Both branches send the same toggle request for the article id; only the
                    // local icon and flag differ.
                    requestManager.toggleArticleLike(articleBean.getId());
                } else {
                    imageView.setBackgroundResource(R.drawable.like_pink);
                    articleBean.setIs_liked("1");
                    requestManager.toggleArticleLike(articleBean.getId());
                }
                break;
            case R.id.collect_root:
                ArticleBean tagItemBean = (ArticleBean) v.getTag();
                // Articles whose original flag is false open ArticleDetailActivity with the id and
                // source url; original ones open ArticleOriginActivity with the id only.
                if (!ViewUtils.toBoolean(tagItemBean.getOriginal())) {
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("ID", tagItemBean.getId());
                    intent.putExtra("url", tagItemBean.getSource_url());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ArticleOriginActivity.class);
                    intent.putExtra("ID", tagItemBean.getId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_parent:
                TopicBean topicBean = (TopicBean) v.getTag();
                // Opening a topic passes only its id under the key ID.
                Intent intent = new Intent(ProductDetailActivity.this, TopicDetailActivity.class);
                intent.putExtra("ID", topicBean.getId());
                startActivity(intent);
                break;
        }
    }

    //设置指示点
    private void initIndicators(List<FilenameBean> bcSkuAttachment) {
        // No attachment list means no dots, matching the empty pager built afterwards.
        if (bcSkuAttachment == null) {
            return;
        }
        // Each dot is 8 dp square with an 8 dp left margin; one params object is shared by all
        // dots.
        int height = (int) ViewUtils.dpToPx(this, 8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height, height);
        params.leftMargin = (int) ViewUtils.dpToPx(this, 8);
        for (Object bcSkuAttachmen : bcSkuAttachment) {
            IndicatorView indicatorView = new IndicatorView(this);
            indicatorView.setLayoutParams(params);
            indicators.add(indicatorView);
            llIndicate.addView(indicatorView);
        }
        // With three attachments three dots are added and the first is highlighted; an empty list
        // adds none and skips the highlight.
        if (indicators.size() > 0) {
            indicators.get(0).setHighlighted(true);
        }
    }
}
