/*
 * Shows one article's detail in a pager of web views, with a bottom bar of related products.
 * onCreate binds the views, then init reads the ID, url and isRead extras, issues the detail
 * request through requestManager, and builds the pager with a single web page. The response
 * arrives in onSuccess with flag 13 and is parsed into a XindeDetailBean. That fills the share
 * data and toolbar, optionally adds a second reading page, and fills the product bar. readMode and
 * currentPosition track which page shows: the read button, page selection and the back key all
 * read or change them. The web views are destroyed in onDestroy.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.bean.XindeDetailBean.BcSkusEntity;
import com.melsalio.android.util.BitmapCallback;
import com.melsalio.android.util.BitmapLoader;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.dialog.BottomSheetPopup;
import com.melsalio.android.view.dialog.DismissListener;
import com.melsalio.android.view.toolbar.WebToolBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, BitmapCallback, DismissListener {
    @BindView(R.id.toolbar)
    WebToolBar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBootom;
    @BindView(R.id.ll_img_root)
    LinearLayout llImgRoot;
    @BindView(R.id.iv_indicate)
    ImageView ivIndicate;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.parent)
    RelativeLayout rlParent;
    @BindView(R.id.iv_read)
    ImageView ivRead;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    /**
     * Created in init and used by onSuccess to load product thumbnails, so it must exist before
     * the detail response is handled.
     */
    private FrescoImageLoader imageLoader;
    /**
     * Built lazily on the first bottom-bar click and reused afterwards, so its product list is the
     * one present at that first click.
     */
    private BottomSheetPopup skuPopup;
    private List<BcSkusEntity> skus;
    private GestureDetector gestureDetector;
    /**
     * Built during field initialization, before onCreate, with this activity passed in.
     */
    private GestureDetector.OnGestureListener gestureListener = new ArticleDetailGestureListener(this);
    boolean guideShown;
    private ArticleDetailPagerAdapter pagerAdapter;
    /**
     * Index of the selected pager page; 0 is the first web page and 1 the reading page. The back
     * key uses it to decide between web history and finishing.
     */
    private int currentPosition;
    int currentPage;
    /**
     * True while the reading page (index 1) is shown. The read button toggles it and
     * onPageSelected resets it.
     */
    private boolean readMode;
    private Shareable shareable;
    String url;
    XindeDetailBean detailBean;
    private int articleId;

    // Gives the helper classes in this package access to configureWebView
    static void setupWebView(ArticleDetailActivity activity, WebView webView, int type) {
        activity.configureWebView(webView, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        setContentView(R.layout.activity_article_detail);
        // Binding must come before init, because init and everything after it use the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        loadArticle();
        imageLoader = new FrescoImageLoader();
        setupPager();
        rlBootom.setOnClickListener(this);
        ivRead.setOnClickListener(this);
    }


    private void loadArticle() {
        articleId = getIntent().getIntExtra("ID", 0);
        url = getIntent().getStringExtra("url");
        updateGuide(getIntent().getStringExtra("isRead")); //指引

        // The result is delivered to onSuccess or onFailure with a flag identifying the request.
        requestManager.loadDetail(articleId);
    }

    /**
     * 动态显示阅读模式提示词
     */
    private void updateGuide(String status) {
        // A null or empty status leaves the guide and read button at their layout defaults.
        if (ViewUtils.isNotEmpty(status)) {
            if (ViewUtils.toBoolean(status)) {
                llGuide.setVisibility(View.VISIBLE);
                ivRead.setVisibility(View.VISIBLE);
                // measure(0, 0) passes an unspecified spec, so the measured widths are natural
                // sizes before layout. For example, a 300px guide and a 60px hand give i = 240,
                // and the hand slides 240px left over one second.
                llGuide.measure(0, 0);
                ivHand.measure(0, 0);
                int i = llGuide.getMeasuredWidth() - ivHand.getMeasuredWidth();
                ArticleDetailAnimatorListener animatorListener = new ArticleDetailAnimatorListener(this);

                ivHand.animate().translationX(-i).setInterpolator(new LinearInterpolator()).setDuration(1000).setListener(animatorListener);

            } else {
                llGuide.setVisibility(View.GONE);
                ivRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share popup needs the result of whatever screen it launched, so the result is
        // forwarded whenever a popup exists.
        if (toolbar.getSharePop() != null) {
            toolbar.getSharePop().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupPager() {
        // Index 0 is the first web page. onSuccess may later append a reading page at index 1.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        gestureDetector = new GestureDetector(this, gestureListener);
        List<View> views = new ArrayList<>();
        WebView webView = (WebView) View.inflate(this, R.layout.view_webview, null);
        views.add(webView);
        pagerAdapter = new ArticleDetailPagerAdapter(this, views);
        viewPager.setAdapter(pagerAdapter);
    }

    private void configureWebView(WebView webView, int type) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Only type 1 gets the wide-viewport, narrow-column layout and a 30 percent starting zoom.
        // Any other type keeps just the three common settings above.
        if (type == 1) {
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setNeedInitialFocus(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setTextSize(WebSettings.TextSize.NORMAL);
            webView.setInitialScale(30);
        }
        ArticleDetailChromeClient chromeClient = new ArticleDetailChromeClient(this,type);
        ArticleDetailWebViewClient viewClient = new ArticleDetailWebViewClient(this, webView);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(viewClient);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebViews();
    }

    private void destroyWebViews() {
        // A null adapter means setupPager never ran, so there are no web views to release. The
        // pager is detached from its parent before each page is destroyed. Every adapter item is
        // cast to WebView, since only web views are ever added.
        if (pagerAdapter != null) {
            rlParent.removeView(viewPager);
            List<View> items = pagerAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                ((WebView) items.get(i)).destroy();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. On page 0 it steps back in web history and finishes only
        // when there is no history; any other page finishes at once. If page 0 shows but the
        // adapter is null, the key is consumed and nothing else happens.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (currentPosition == 0) { //网页
                        if (pagerAdapter != null) {
                            WebView view = pagerAdapter.getWebView(0);
                            if (view.canGoBack()) {
                                view.goBack();
                            } else {
                                finish();
                            }
                        }
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void prepareShareData(XindeDetailBean bean) {
        shareable = new Shareable();
        shareable.title = bean.getTitle();
        shareable.desc = bean.getEditor_comment();
        // The path is appended to the Shareable's existing shareUrl; for id 42 the suffix is
        // "articles/42". The bitmap is filled in later by onBitmapLoaded.
        shareable.shareUrl += "articles/" + bean.getId();
        shareable.imgUrl = bean.getCover_filename();
        shareable.context = this;

        toolbar.setShareData(shareable);
    }

    public void broadcastBitmapPath(String photoPath) {
        // The loader reports back to this activity through onBitmapLoaded.
        new BitmapLoader(this, photoPath);
    }

    @Override
    public void onSuccess(String result, String info, int flag) {
        super.onSuccess(result, info, flag);
        // Only the detail response (flag 13 with result "success") is handled here; other flags
        // just reach the base class.
        if (13 == flag && "success".equals(result)) {
            detailBean = new Gson().fromJson(info, XindeDetailBean.class);
            prepareShareData(detailBean);
            List<?> entities = detailBean.getRecommended_topics();
            if (entities != null){

                toolbar.setTitle(entities.size() + "个推荐话题");
            }
            toolbar.setBean(detailBean);
            toolbar.setNetApiUtils(requestManager);
            skus = detailBean.getBc_skus();

            // The reading page is added as index 1. The page-change listener is registered only
            // then, so onPageSelected fires only when two pages exist.
            if (ViewUtils.toBoolean(detailBean.getIs_readable())) {//判断网页阅读是否开放
                WebView webView = (WebView) View.inflate(this, R.layout.view_webview, null);
                pagerAdapter.addItem(webView);
                viewPager.addOnPageChangeListener(this);
                ivRead.setVisibility(View.VISIBLE);
            }
            // The text shows the full count, but the loop returns at index 3, so at most three
            // thumbnails are added. For example, 5 products give "5件相关商品" with 3 images. The
            // return also ends onSuccess, which has nothing after the loop.
            if (skus != null && skus.size() > 0) {
                tvAmount.setText(skus.size() + "件相关商品");
                for (int i = 0; i < skus.size(); i++) {
                    BcSkusEntity entity = skus.get(i);
                    if (i >= 3) {
                        return;
                    }
                    View view = View.inflate(this, R.layout.view_circle_entity, null);
                    SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
                    imageLoader.loadResized(ImageUriBuilder.toUri(entity.getDisplay_pic()), imageView, 35);
                    llImgRoot.addView(view);
                }
            } else {
                // With no products, the bar is disabled so it takes no clicks, the arrow is
                // hidden, and the text is re-centred in its parent.
                ivIndicate.setVisibility(View.GONE);
                tvAmount.setText("暂无相关商品");
                rlBootom.setEnabled(false);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                tvAmount.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onFailure(int flag) {
        super.onFailure(flag);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_bottom) {
            // A null list means the detail has not loaded yet, so the click is ignored.
            if (skus != null) {
                if (skuPopup == null) {
                    skuPopup = new BottomSheetPopup(this, skus);
                    skuPopup.setDismissListener(this);
                }
                // Rotations are absolute. Opening turns the arrow to 180 degrees and onDismiss
                // turns it to 360, so a second open animates from 360 back to 180.
                ivIndicate.animate().rotation(180).setDuration(300);
                // The popup sits 56dp above the bottom edge, with that distance converted to
                // pixels for the current screen.
                skuPopup.showAtLocation(ivRead, Gravity.BOTTOM, 0, (int) ViewUtils.dpToPx(this, 56));
            }
        } else if (v.getId() == R.id.iv_read) {
            // Nothing happens until the detail has loaded, nor without the reading page (page 1).
            if (detailBean != null && pagerAdapter.getCount() > 1) {
                if (!readMode) {
                    readMode = true;
                    updateReadButton(1);
                    // setCurrentItem also triggers onPageSelected, which sets readMode and the
                    // button again to the same values.
                    viewPager.setCurrentItem(1);
                } else {
                    readMode = false;
                    updateReadButton(0);
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Any page other than 0 counts as reading mode, whether it was reached by swiping or by
        // the button.
        readMode = position != 0;
        updateReadButton(position);
    }

    /**
     * 刷新按钮的阅读模式
     */
    private void updateReadButton(int position) {
        if (position == 0) {
            ivRead.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_gray));
        } else {
            // Reaching the reading page hides the guide for good. Returning to page 0 only changes
            // the button back to gray.
            llGuide.setVisibility(View.GONE);
            ivRead.setBackgroundDrawable(getResources().getDrawable(R.drawable.read_green));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDismiss() {
        ivIndicate.animate().rotation(360).setDuration(300);
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        // A bitmap arriving before the detail has loaded is discarded, because there is no
        // Shareable to hold it yet.
        if (shareable != null) {
            shareable.bitmap = bitmap;
        }
    }

}
