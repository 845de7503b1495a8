/*
 * Shows one topic in a pull-to-zoom list. A header holds the topic's cover, author, subscriber
 * count, subscribe and push controls and sort buttons, and the topic's articles sit below it. Data
 * arrives in two steps through requestManager: requestTopic asks for the detail, the detail
 * response fills the header and share info and asks for page 1 of posts, and the posts response
 * ends the loading look and fills or extends the adapter. The list's zoom and scroll callbacks
 * fade the header images, drive the refresh circle and switch the top bar to a tinted title mode,
 * and releasing a long enough pull restarts the whole load. The page, orderType and loadingMore
 * fields are shared by these paths, and onFailure rolls back a failed page.
 */
package com.melsalio.android.activity;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.adapter.TopicArticleListAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.bean.TopicDetailBean;
import com.melsalio.android.bean.UserBean;
import com.melsalio.android.util.BitmapCallback;
import com.melsalio.android.util.BitmapLoader;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageLoadTask;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.util.LogUtil;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.CircleProgressBar;
import com.melsalio.android.view.ToggleButton;
import com.melsalio.android.view.listview.LoadMoreListener;
import com.melsalio.android.view.dialog.ShareDialog;
import com.melsalio.android.view.dialog.UnfollowDialog;
import com.melsalio.android.view.pulltozoom.OnPullZoomListener;
import com.melsalio.android.view.pulltozoom.PullZoomListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题详情页
 */
public class TopicDetailActivity extends BaseActivity implements OnPullZoomListener, LoadMoreListener, BitmapCallback, ComponentCallbacks2 {

    @BindView(R.id.line)
    View topLine;
    @BindView(R.id.scrimView)
    View scrimView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Pull distance at which a release counts as a refresh: a quarter of headerHeight, in the same
     * units as onScrolled's zoomValue.
     */
    private int zoomThreshold;
    /**
     * Set by onScrolled on each pull and read by onPullRelease to choose between refreshing and
     * going back to idle.
     */
    private boolean pullReady;
    private int headerHeight;
    /**
     * True while a refresh started by a pull is under way. While it is set, showIdle and
     * updateHeaderAlpha keep the progress bar in place of the share button, and finishLoading
     * clears it when a response or failure arrives.
     */
    private boolean loadingMore;

    int topicId;
    TextSwitcher switcher;
    private SimpleDraweeView sdvAvatar;
    private TextView tvHeadTitle;
    private TextView tvFollows;
    private TextView tvDesc;
    private TextView tvName;
    private TextView tvOrder;
    private ImageView ivHasOrder;
    private RelativeLayout rlPushBottom;
    private ToggleButton switchButton;
    private TextView tvAmount;
    /**
     * Null until the detail response arrives; the sort buttons only recolor while it is null.
     */
    private TopicDetailBean topicDetail;
    private ImageView ivNew;
    private TextView tvNew;
    private ImageView ivMost;
    private TextView tvMost;
    /**
     * Tint for the top bar icons and title once the header has mostly scrolled away.
     */
    private int titleColor;
    private ImageLoadTask imageProcessor;
    @BindView(R.id.scrollView)
    PullZoomListView zoomListView;
    private TopicArticleListAdapter adapter;
    private ImageView previewImage;
    private SimpleDraweeView bgImage;
    private FrescoImageLoader imageLoader;
    @BindView(R.id.circleProgress)
    CircleProgressBar circleProgress;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.topView)
    RelativeLayout topView;
    private ImageView headBg;
    private ShareDialog shareDialog;
    private Shareable shareable;
    private BitmapLoader shareImageLoader;
    private ReadHistoryDatabase cacheManager;
    /**
     * Whether the tinted title mode is on, so onZoomChanged switches modes only when progress
     * crosses 0.8 rather than on every call.
     */
    private boolean titleShown;
    /**
     * Sort order sent with every posts request: 0 after the newest button, 1 after the most
     * button.
     */
    private int orderType;
    /**
     * Page of posts last requested, starting at 1; a new detail request or a sort choice resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Set on the first successful detail response; gates the unfollow dialog.
     */
    private boolean hasDetail;
    private View llNew;
    private View llMost;
    /**
     * Subscriber count shown in the switcher; changed locally on subscribe and unsubscribe without
     * re-reading the server value.
     */
    private int subscribedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the annotated views in it,
        // and initViews uses those views.
        setContentView(R.layout.activity_topic_detail);
        super.setStatusBarMode(false);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        cacheManager = new ReadHistoryDatabase(this, null, null, 1);
        titleColor = Color.parseColor("#616263");
        imageLoader = new FrescoImageLoader();
        adjustScrim();
        zoomListView.setOnScrollListener(this);

        // Header is as wide as the screen and 95% as tall: on a 1080-pixel screen headerHeight is
        // 1026 and zoomThreshold 256, integer division dropping the remainder.
        int headerWidth = screenWidth;
        headerHeight = (int) (screenWidth * 0.95);
        zoomThreshold = headerHeight / 4;
        zoomListView.setHeaderLayoutParams(new AbsListView.LayoutParams(headerWidth, headerHeight));


        // Header views come from a separately inflated layout, so they are found by hand instead
        // of through ButterKnife.
        View header = View.inflate(this, R.layout.view_topic_detail_head, null);
        switcher = (TextSwitcher) header.findViewById(R.id.tv_switch);
        switcher.setInAnimation(this, R.anim.anim_vertical_in);
        switcher.setOutAnimation(this, R.anim.anim_vertical_out);
        switcher.setFactory(new TopicDetailViewFactory(this));

        sdvAvatar = (SimpleDraweeView) header.findViewById(R.id.sdv);
        tvHeadTitle = (TextView) header.findViewById(R.id.tv_title);
        tvFollows = (TextView) header.findViewById(R.id.tv_follows);
        tvDesc = (TextView) header.findViewById(R.id.tv_desc);
        tvName = (TextView) header.findViewById(R.id.tv_name);
        tvOrder = (TextView) header.findViewById(R.id.tv_order);
        ivHasOrder = (ImageView) header.findViewById(R.id.iv_has_order);
        rlPushBottom = (RelativeLayout) header.findViewById(R.id.rl_push_bottom);
        switchButton = (ToggleButton) header.findViewById(R.id.switButton);
        headBg = (ImageView) header.findViewById(R.id.iv_head_bg);
        tvAmount = (TextView) header.findViewById(R.id.tv_amount);

        ivNew = (ImageView) header.findViewById(R.id.iv_new);
        tvNew = (TextView) header.findViewById(R.id.tv_new);
        ivMost = (ImageView) header.findViewById(R.id.iv_most);
        tvMost = (TextView) header.findViewById(R.id.tv_most);
        llNew = header.findViewById(R.id.ll_new);
        llMost = header.findViewById(R.id.ll_most);
        // ll_new and ll_most route into onClick, which handles them beside the ids listed in
        // @OnClick.
        llNew.setOnClickListener(this);
        llMost.setOnClickListener(this);

        tvOrder.setOnClickListener(new TopicDetailSubscribeListener(this));
        switchButton.setOnToggleChanged(new TopicDetailToggleListener(this));
        // This local topView is the zoom image layout and hides the bound top bar field of the
        // same name inside this method.
        View topView = View.inflate(this, R.layout.view_topic_detail_img, null);
        previewImage = (ImageView) topView.findViewById(R.id.iv_bottom_preview);
        bgImage = (SimpleDraweeView) topView.findViewById(R.id.iv_center_bg);
        // showIdle leaves the share button visible, so the next two lines switch to the loading
        // look until the first response calls finishLoading.
        showIdle();
        progressBar.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.GONE);

        zoomListView.setHeaderView(header);
        zoomListView.setZoomView(topView);

        // Adapter starts empty; the posts response fills it.
        adapter = new TopicArticleListAdapter(new ArrayList<ArticleBean>(), this, requestManager, cacheManager);
        zoomListView.setAdapter(adapter);
        // Runs last because the response handlers write to the views set up above.
        loadTopicId();
    }

    @Override
    @OnClick({R.id.iv_share, R.id.iv_more, R.id.iv_back, R.id.tv_title})
    public void onClick(View v) {
        switch (v.getId()) {
            // Newest-first sort: highlight its button, gray the other and reload from page 1 with
            // orderType 0; before the detail arrives only the colors change.
            case R.id.ll_new:
                ivNew.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_green));
                tvNew.setTextColor(getResources().getColor(R.color.home_list_order_green));

                ivMost.setBackgroundDrawable(getResources().getDrawable(R.drawable.most_gray));
                tvMost.setTextColor(getResources().getColor(R.color.user_coloect_amount));
                if (null != topicDetail) {
                    orderType = 0;
                    page = 1;
                    requestManager.loadTopicPosts(topicDetail.getId(), page, orderType);
                }
                break;
            // Mirror of ll_new with orderType 1.
            case R.id.ll_most:
                ivMost.setBackgroundDrawable(getResources().getDrawable(R.drawable.most_green));
                tvMost.setTextColor(getResources().getColor(R.color.home_list_order_green));

                ivNew.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_gray));
                tvNew.setTextColor(getResources().getColor(R.color.user_coloect_amount));
                if (null != topicDetail) {
                    page = 1;
                    orderType = 1;
                    requestManager.loadTopicPosts(topicDetail.getId(), page, orderType);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // shareable is created from the detail response, so a tap before it arrives only
                // shows a "please wait" toast.
                if (null != shareable) {
                    // Starts fetching the share image only when none is cached yet, releasing an
                    // earlier fetch; onBitmapLoaded stores the result into shareable.
                    if (null == shareable.bitmap) {
                        if (shareImageLoader != null) {
                            shareImageLoader.release();
                        }
                        shareImageLoader = new BitmapLoader(this, shareable.imgUrl);
                    }
                    // The dialog is built once for each shareable (setShareInfo drops the old one).
                    if (null == shareDialog) {
                        shareDialog = new ShareDialog(this, shareable);
                    }
                    shareDialog.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.showToast(this, "请稍后!");
                }
                break;
            case R.id.iv_more:
                // UnfollowDialog gets the topic name from the top bar title and is anchored to the
                // share button at the bottom.
                if (hasDetail) {
                    UnfollowDialog dialog = new UnfollowDialog(this, tvTitle.getText().toString());
                    dialog.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_title:
                zoomListView.scrollToTop();
                break;
        }
    }

    /**
     * Only sends the request; unlike unsubscribeTopic it changes no view here.
     */
    final void subscribeTopic() {
        requestManager.likeTopic(topicId);
    }

    /**
     * Changes the view and count at once, before any response arrives.
     */
    public void unsubscribeTopic() {
        requestManager.unlikeTopic(topicId);
        updateSubscribeState(false, false);
        updateSubscribedCount(false);
    }

    private void loadTopicId() {
        // 0 when the launching intent carries no "ID" extra.
        topicId = getIntent().getIntExtra("ID", 0);
        requestTopic();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super: without setIntent, getIntent keeps returning the first intent and no
        // reload happens.
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the share dialog once one has been built; before the first
        // share tap there is none.
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setShareInfo(String title, String desc, String imgUrl, int id) {
        // A new Shareable starts with no cached bitmap, so the next share tap starts a fresh image
        // fetch; the dialog is dropped so it is rebuilt around this object.
        shareable = new Shareable();
        shareDialog = null;
        shareable.title = title;
        shareable.desc = desc;
        shareable.imgUrl = imgUrl;
        // Appends to the shareUrl the Shareable starts with: for id 42 the path gains "topics/42".
        shareable.shareUrl += "topics/" + id;
        shareable.context = this;
    }

    @Override
    public void onSuccess(String status, String msg, int type) {
        super.onSuccess(status, msg, type);
        // In the branch for 16 the message is parsed as a TopicDetailBean, in the one for 18 as a
        // list of articles.
        switch (type) {
            case 16:
                if ("success".equals(status)) {
                    // The loading look is not ended here; it stays until the posts request made
                    // below answers or fails.
                    hasDetail = true;
                    Gson gson = new Gson();
                    topicDetail = gson.fromJson(msg, TopicDetailBean.class);
                    setShareInfo(topicDetail.getName(), topicDetail.getDesc(), topicDetail.getCover_filename(), topicDetail.getId());
                    imageProcessor = new ImageLoadTask(this, topicDetail.getCover_filename(), previewImage, bgImage);
                    tvTitle.setText(topicDetail.getName());
                    tvHeadTitle.setText(topicDetail.getName());

                    // The count is parsed only when present; Integer.valueOf throws
                    // NumberFormatException for non-numeric text.
                    if (ViewUtils.isNotEmpty(topicDetail.getSubscribed_count())) {
                        subscribedCount = Integer.valueOf(topicDetail.getSubscribed_count());
                        switcher.setText(String.valueOf(subscribedCount));
                    }

                    tvDesc.setText(topicDetail.getDesc());
                    UserBean user = topicDetail.getBc_user();
                    tvAmount.setText(topicDetail.getBc_articles_count() + "篇心得");
                    if (null != user) {
                        tvName.setText("园丁：" + user.getNickname());
                    }
                    if (null != topicDetail.getBc_user()) {
                        imageLoader.loadResized(ImageUriBuilder.toUri(topicDetail.getBc_user().getAvatar()), sdvAvatar, 100);
                    }
                    updateSubscribeState(ViewUtils.toBoolean(topicDetail.getIs_subscribed()), ViewUtils.toBoolean(topicDetail.getIs_allow_push()));
                    // requestTopic set page to 1 before asking for the detail, so this normally
                    // fetches the first page in the current order.
                    requestManager.loadTopicPosts(topicDetail.getId(), page, orderType);
                    adapter.setTopicBeans(topicDetail.getRecommended_topics());
                } else {
                    finishLoading();
                }
                break;
            case 18:
                // Ends the loading look on success and failure alike, before any list update.
                finishLoading();
                if ("success".equals(status)) {
                    List<ArticleBean> articles = JsonParser.parseArticles(msg);
                    // Page 1 replaces the list and turns on load-more whatever its size; later
                    // pages are appended.
                    if (page == 1) {
                        adapter.replaceArticles(articles);
                        zoomListView.setCanloadMore(true);
                        zoomListView.setOnLoadingListener(this);
                    } else {
                        zoomListView.stopLoadMore();
                        adapter.appendArticles(articles);
                        // A full page of 20 means more may follow. A shorter one, for example 12
                        // articles on page 3, switches load-more off and shows a "no more" toast.
                        if (articles.size() >= 20) {
                            zoomListView.setCanloadMore(true);
                        } else {
                            zoomListView.setCanloadMore(false);
                            zoomListView.stopLoadMore();
                            ToastUtils.showToast(this, "没有更多了!");
                        }
                    }
                }
                break;
        }
    }

    void updateSubscribedCount(boolean status) {
        if (status) {
            // Pre-increment changes the field before it is shown: 41 becomes 42 on screen and in
            // subscribedCount.
            switcher.setText(String.valueOf(++subscribedCount));
        } else {
            switcher.setText(String.valueOf(--subscribedCount));
        }
    }

    void updateSubscribeState(boolean sub, boolean push) {
        // Subscribed: the subscribe button is disabled and hidden, the subscribed icon, unfollow
        // button and push row appear, and the toggle is set to the push flag.
        if (sub) {
            ivMore.setVisibility(View.VISIBLE);
            tvOrder.setEnabled(false);
            tvOrder.setVisibility(View.GONE);
            ivHasOrder.setVisibility(View.VISIBLE);
            rlPushBottom.setVisibility(View.VISIBLE);
            if (push) {
                switchButton.setToggleOn(true);
            } else {
                switchButton.setToggleOff(true);
            }
        } else {
            // Not subscribed: the reverse, leaving the toggle as it was since its row is hidden.
            tvOrder.setEnabled(true);
            tvOrder.setVisibility(View.VISIBLE);
            ivHasOrder.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            rlPushBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int type) {
        super.onFailure(type);
        // A detail failure ends the loading look; shareable and topicDetail stay null, so share
        // shows its wait toast and the sort buttons only recolor.
        if (16 == type) {
            finishLoading();
        } else if (18 == type) {
            finishLoading();
            // A failed later page is rolled back so the next onLoadMore asks for it again: a
            // failed page 3 sets page to 2, and the next call requests 3.
            if (page > 1) {
                page--;
                zoomListView.stopLoadMore();
            }
        }
    }

    private void finishLoading() {
        // Clearing the flag first makes showIdle restore the share button and hide both progress
        // views.
        loadingMore = false;
        showIdle();
    }

    private void adjustScrim() {
        // Scrim starts invisible; onZoomChanged fades it in.
        scrimView.setAlpha(0f);
        // With a translucent status bar, the bar's content is pushed below it by statusBarHeight.
        if (translucentStatusBar) {
            topView.setPadding(0, statusBarHeight, 0, 0);
        }
        // measure(0, 0) uses unspecified specs, giving the bar's height before layout, padding
        // included, so the scrim covers the whole bar.
        topView.measure(0, 0);
        scrimView.getLayoutParams().height = topView.getMeasuredHeight();
    }

    @Override
    public void onZoomChanged(float zoomProgress) {
        if (zoomProgress < 0) {
            return;
        }
        // Progress is the scroll distance as a fraction of headerHeight, clamped to at most 1.
        float progress = (zoomProgress / headerHeight);
        progress = Math.abs(progress);
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            progress = 1;
        }
        // The scrim stays clear for the first half and then fades in linearly: progress 0.75 gives
        // alpha 0.5 and progress 1 gives 1.
        float degree = (float) (2 * (progress - 0.5));
        if (degree < 0) {
            degree = 0;
        }
        scrimView.setAlpha(degree);
        // Past 80% the top bar switches once to the dark status bar mode, shows its divider and
        // tints the icons and title with titleColor; dropping back restores the light look.
        if (progress > 0.8) {
            if (!titleShown) {
                updateStatusBarMode(true);
                titleShown = true;
                topLine.setVisibility(View.VISIBLE);
                ivBack.setColorFilter(titleColor);
                ivShare.setColorFilter(titleColor);
                ivMore.setColorFilter(titleColor);
                tvTitle.setTextColor(titleColor);
            }
        } else {
            if (titleShown) {
                updateStatusBarMode(false);
                titleShown = false;
                topLine.setVisibility(View.GONE);
                ivShare.clearColorFilter();
                ivBack.clearColorFilter();
                ivMore.clearColorFilter();
                // Color 0 is fully transparent ARGB, so the title text disappears again.
                tvTitle.setTextColor(0);
            }
        }
    }

    @Override
    public void onScrolled(int zoomValue) {
        // A release counts as a refresh only once the pull reaches zoomThreshold.
        pullReady = Math.abs(zoomValue) >= zoomThreshold;
        // Pull fraction of a quarter header, clamped to 1: with headerHeight 1000 a pull of 125
        // gives 0.5, so the two header images are half faded and the circle shows 50.
        float progress = Math.abs(zoomValue / (headerHeight / 4f));
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            progress = 1;
        }
        updateHeaderAlpha(progress);
    }

    @Override
    public void onPullRelease() {
        // Releasing before the threshold undoes the header fade through showIdle.
        if (pullReady) {
            showRefreshing();
        } else {
            showIdle();
        }
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the request; onFailure undoes it if the request fails.
        requestManager.loadTopicPosts(topicId, ++page, orderType);
    }

    private void requestTopic() {
        // Resets paging so the posts request made on the detail response starts from page 1.
        if (page != 1) {
            page = 1;
        }
        requestManager.loadTopicDetail(topicId);
    }

    private void showRefreshing() {
        // Marks the refresh as running before the views are set, so other header updates keep the
        // progress bar until finishLoading.
        loadingMore = true;

        bgImage.setAlpha(0f);
        headBg.setAlpha(1f);

        ivShare.setVisibility(View.GONE);
        circleProgress.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The refresh reloads the detail, which in turn reloads page 1 of posts.
        requestTopic();
    }

    private void showIdle() {
        // Resets the header to the plain background image, hiding the cover image faded in by a
        // pull.
        bgImage.setAlpha(0f);
        headBg.setAlpha(1f);

        if (!loadingMore) {
            ivShare.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            circleProgress.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.GONE);
            circleProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // The circle is reset even when hidden, so the next pull starts it from 0.
        circleProgress.setProgress(0);
    }

    private void updateHeaderAlpha(float progress) {
        // Cross-fade: the background fades out as the cover image fades in by the same fraction.
        headBg.setAlpha(1 - progress);
        bgImage.setAlpha(progress);

        if (!loadingMore) {
            ivShare.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            circleProgress.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
            circleProgress.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Progress 0 to 1 becomes 0 to 100 on the circle, with the fraction truncated.
        circleProgress.setProgress((int) (progress * 100));
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Stored on whichever shareable is current; a cached bitmap makes later share taps skip a
        // new fetch.
        if (shareable != null) {
            shareable.bitmap = bitmap;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the cover image task, releases the share image fetch and closes the read-history
        // database; the first two stay null until a detail response or share tap creates them.
        if (imageProcessor != null) {
            imageProcessor.cancel();
        }
        if (shareImageLoader != null) {
            shareImageLoader.release();
        }
        if (cacheManager != null) {
            cacheManager.close();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only logs the three levels shown; other levels, like onLowMemory below, do nothing
        // beyond the superclass.
        switch (level) {
            case TRIM_MEMORY_MODERATE:
                LogUtil.log("内存不足", "onTrimMemory---MODERATE");
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                LogUtil.log("内存不足", "onTrimMemory---RUNNING_CRITICAL");
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                LogUtil.log("内存不足", "onTrimMemory---RUNNING_LOW");
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
