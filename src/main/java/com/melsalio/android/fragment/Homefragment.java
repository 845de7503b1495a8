/*
 * Runs the home feed: a list of articles under a header of three rotating topic tiles, fed by
 * paged requests through fragmentHelper. onCreateView binds the views and builds the helpers, the
 * header and the adapter. A pull asks for page 1 or, once articles are shown, for newer ones, and
 * reaching the end of the list asks for the next page. Replies arrive through onSuccess and
 * onFailure keyed by request code, 0 for pages and 40 for newer articles, and handleResult updates
 * the list and tiles. A tile round changes the left tile first, then the center and right through
 * delayed Handler messages.
 */
package com.melsalio.android.fragment;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.adapter.ArticleAdapter;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.HomeListBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.util.LogUtil;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.dialog.TipsPopup;
import com.melsalio.android.view.listview.LoadMoreListener;
import com.melsalio.android.view.listview.LoadMoreListView;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的fragment
 */
public class Homefragment extends BaseFragment implements Handler.Callback, View.OnClickListener,
        AbsListView.OnScrollListener, LoadMoreListener {
    /**
     * Handler message codes that bring in the center and right tiles after the left one.
     */
    private final int centerMessageWhat = 2;
    private final int rightMessageWhat = 3;

    /**
     * Page of the last list request; 0 until the first pull sets it to 1, raised by onLoadMore and
     * lowered again when that request fails.
     */
    private int page;
    @BindView(R.id.ll_toolbar) LinearLayout llToolbar;
    @BindView(R.id.pull_frame) MyPtrFrameLayout pullFrame;

    @BindView(R.id.listView)
    LoadMoreListView listView;
    private View headerView;
    private FrescoImageLoader imageLoader;
    private ArticleAdapter articleAdapter;
    private FrameLayout headerLayout;
    private ViewSwitcher topLeftSwitcher;
    int itemHeight;
    /**
     * Width of each of the three tiles in pixels, set in initHeader.
     */
    float itemWidth;
    private ViewSwitcher topCenterSwitcher;
    ViewSwitcher topRightSwitcher;
    private TextView changeImageText;
    private Handler handler;
    private HomeListBean homeData;
    /**
     * Topics from the latest home data; setHomeData replaces this list, but topicOffset carries on
     * into the new one.
     */
    private List<TopicBean> topics = new ArrayList<>();
    private ReadHistoryDatabase dbHelper;
    /**
     * Maps tile slot 0, 1 and 2 (left, center, right) to the topic that tile shows next;
     * fillTopics overwrites all three keys on each round.
     */
    private ArrayMap<Integer, TopicBean> topicsBySlot = new ArrayMap<>();
    /**
     * Running count of topics taken so far; it only grows, and fillTopics wraps it into the list
     * with a modulo.
     */
    private int topicOffset;
    /**
     * Set true when a tile round starts; while it is true, taps on the change button are ignored.
     */
    boolean refreshing;
    /**
     * Page number sent with each newer-articles request, starting at 1 and raised after every
     * send; it is kept apart from page.
     */
    private int pageCounter = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        ButterKnife.bind(this, view);
        initAdapter();

        return view;
    }

    private void initAdapter() {
        // Read-history store, handed to the adapter and queried for read ids in requestUpdates; it
        // is closed in onDestroy.
        dbHelper = new ReadHistoryDatabase(context, null, null, 1);
        imageLoader = new FrescoImageLoader();

        // The header is inflated with no parent and then added to the list as a header view, so it
        // scrolls with the articles.
        headerView = View.inflate(context, R.layout.view_home_header, null);
        initHelpers();
        initHeader(headerView);

        // The header is added before setAdapter, which older ListView versions require. The
        // adapter starts with no articles and gets the status bar height as an offset only when
        // the status bar is translucent.
        listView.addHeaderView(headerView);
        articleAdapter = new ArticleAdapter(null, context, translucentStatusBar ? statusBarHeight : 0, this, dbHelper);
        listView.setAdapter(articleAdapter);
    }

    private void initHelpers() {
        pullFrame.setPtrHandler(new HomePullHandler(this));
        // The Handler is made on the main thread with this fragment as its callback, so delayed
        // tile messages arrive in handleMessage.
        handler = new Handler(this);
        fragmentHelper = new ApiService(context, this);
    }

    /**
     * 设置切换显示新的话题
     */
    private void showTopicInSwitcher(ViewSwitcher viewSwitcher, TopicBean topicBean) {
        // The switcher's hidden view is filled before showNext brings it in, so the visible tile
        // never changes in place; the tag on the switcher is what openTopic reads to find the
        // topic just shown.
        View currentView = viewSwitcher.getNextView();  // 获取下个页面
        viewSwitcher.setTag(topicBean);
        SimpleDraweeView imageView = (SimpleDraweeView) currentView.findViewById(R.id.sdv_pre);
        final TextView textView = (TextView) currentView.findViewById(R.id.tv_pre);
        imageLoader.loadResized(ImageUriBuilder.toUri(topicBean.getCover_filename()), imageView, 200);
        textView.setText(topicBean.getName());
        viewSwitcher.showNext();
    }

    private void startSwitchers() {
        // Set before anything else, so a second tap on the change button during this round does
        // nothing.
        refreshing = true;
        fillTopics();
        // fillTopics puts keys 0 to 2 whenever there are topics, so this passes once topics is
        // non-empty. Only the left tile changes now; center and right follow after 400 ms and 800
        // ms, giving a staggered roll.
        if (topics.size() != 0 && topicsBySlot.size() >= 3) {
            showTopicInSwitcher(topLeftSwitcher, topicsBySlot.get(0));                    // 左边第一个

            // 延迟切换后面两个
            handler.sendEmptyMessageDelayed(centerMessageWhat, 400);
            handler.sendEmptyMessageDelayed(rightMessageWhat, 800);
        }
    }

    // 更新头部话题的数据
    public void setHomeData(HomeListBean homeList) {
        // Replacing the topics and starting a round shows new tiles as soon as page 1 arrives.
        topics = homeList.getTopics();
        startSwitchers();
    }

    private void fillTopics() {
        if (topics.size() == 0)
            return;
        for (int i = 0; i < 3; i++) {
            // Takes the next topic in turn and wraps around. With five topics and topicOffset 3,
            // the slots get topics 3, 4 and 0 (5 % 5), and topicOffset ends at 6, so the next
            // round starts at topic 1. With two topics and offset 0 the slots get 0, 1, 0.
            int position = (topicOffset < topics.size()) ? topicOffset : (topicOffset % topics.size());
            topicsBySlot.put(i, topics.get(position));
            topicOffset++;
        }
    }

    /**
     * This method and toggleArticleLike forward to fragmentHelper, which initHelpers creates, so
     * both need onCreateView to have run.
     */
    public void subscribeTopic(int topicId) {
        fragmentHelper.likeTopic(topicId);
    }

    public void toggleArticleLike(int articleId) {
        fragmentHelper.toggleArticleLike(articleId);
    }

    private void initHeader(View view) {
        headerLayout = (FrameLayout) view.findViewById(R.id.fl_header);
        topLeftSwitcher = (ViewSwitcher) view.findViewById(R.id.is_top_left);
        topCenterSwitcher = (ViewSwitcher) view.findViewById(R.id.is_top_center);
        topRightSwitcher = (ViewSwitcher) view.findViewById(R.id.is_top_right);
        changeImageText = (TextView) view.findViewById(R.id.iv_change_img);

        topLeftSwitcher.setOnClickListener(this);
        topCenterSwitcher.setOnClickListener(this);
        topRightSwitcher.setOnClickListener(this);
        changeImageText.setOnClickListener(this);

        // 为状态栏留出顶部间距
        llToolbar.measure(0, 0);
        // The top padding grows by the status bar height only when the bar is translucent, on top
        // of the toolbar's own padding; left and right padding are set to 0.
        int padding = llToolbar.getPaddingTop() + (translucentStatusBar ? statusBarHeight : 0);
        llToolbar.setPadding(0, padding, 0, llToolbar.getPaddingBottom());

        float horizontalMargin = context.getResources().getDimension(R.dimen.activity_horizontal_margin);
        // Three tiles share the width left after both screen margins and four 15 dp gaps. Example:
        // a 1080 px screen, a 48 px margin and 15 dp = 45 px give (1080 - 96 - 180) / 3 = 268 px
        // per tile.
        itemWidth = (screenWidth - 2 * horizontalMargin - ViewUtils.dpToPx(context, 15) * 4) / 3;

        setupSwitcher(topLeftSwitcher);
        setupSwitcher(topCenterSwitcher);
        setupSwitcher(topRightSwitcher);

        // Only the left tile gets a left margin and only the right tile a right margin, each 15 dp
        // like the gaps used for itemWidth.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topLeftSwitcher.getLayoutParams();
        lp.width = (int) itemWidth;
        lp.height = itemHeight;
        lp.leftMargin = (int) ViewUtils.dpToPx(context, 15);

        RelativeLayout.LayoutParams lpCenter = (RelativeLayout.LayoutParams) topCenterSwitcher.getLayoutParams();
        lpCenter.width = (int) itemWidth;
        lpCenter.height = itemHeight;

        RelativeLayout.LayoutParams lpRight = (RelativeLayout.LayoutParams) topRightSwitcher.getLayoutParams();
        lpRight.width = (int) itemWidth;
        lpRight.height = itemHeight;
        lpRight.rightMargin = (int) ViewUtils.dpToPx(context, 15);
    }

    private void setupSwitcher(ViewSwitcher viewSwitcher) {
        // Each switcher slides vertically in and out; setFactory has the factory build the
        // switcher's two child views, and the listener on the in-animation is given the switcher
        // it belongs to.
        viewSwitcher.setInAnimation(context, R.anim.anim_vertical_in);
        viewSwitcher.setOutAnimation(context, R.anim.anim_vertical_out);
        // The first switch animates too, so its listener frees the change button.
        viewSwitcher.setAnimateFirstView(true);
        viewSwitcher.setFactory(new HomeSwitcherFactory(this));
        viewSwitcher.getInAnimation().setAnimationListener(new HomeSwitchAnimListener(this, viewSwitcher));
    }


    /**
     * Every visibility change scrolls back to the top; only becoming visible also starts an
     * automatic pull refresh. The null checks cover calls made before the views are bound.
     */
    @Override public void onVisibilityChanged(boolean isShowing) {
        super.onVisibilityChanged(isShowing);
        if (listView != null && pullFrame != null) {
            listView.setSelection(0);
            if (isShowing) {
                pullFrame.autoRefresh(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending tile messages are dropped so handleMessage does not touch the header after the
        // fragment is destroyed.
        if (handler != null) {
            if (handler.hasMessages(1))
                handler.removeMessages(1);
            if (handler.hasMessages(centerMessageWhat))
                handler.removeMessages(centerMessageWhat);
            if (handler.hasMessages(rightMessageWhat))
                handler.removeMessages(rightMessageWhat);
        }

        if (dbHelper != null)
            dbHelper.close();
    }

    @Override public void onSuccess(String msg, String result, int requestCode) {
        super.onSuccess(msg, result, requestCode);
        // The pull animation is stopped before the reply is handled, for success and failure
        // alike.
        stopRefreshIfDone(requestCode);
        handleResult(msg, result, requestCode);
    }

    @Override public void onFailure(int requestCode) {
        super.onFailure(requestCode);
        stopRefreshIfDone(requestCode);
        handleResult("failed", null, requestCode);
    }

    private void stopRefreshIfDone(int requestCode) {
        // Ends the pull animation only for the page-1 list request (code 0), and only while it is
        // still running; load-more replies leave it alone.
        if (page == 1 && requestCode == 0 && pullFrame.isRefreshing()) {
            pullFrame.refreshComplete();
        }
    }

    private void handleResult(String msg, String result, int requestCode) {
        if ("success".equals(msg)) {
            switch (requestCode) {
                case 0:
                    // Gson maps the reply onto HomeListBean; if that yields null, homeData stays
                    // null and the reply is ignored.
                    homeData = new Gson().fromJson(result, HomeListBean.class);

                    if (homeData != null) {
                        // Page 1 replaces the articles and the tiles and registers the scroll and
                        // load-more listeners; later pages are appended to what is shown.
                        if (page == 1) {
                            setHomeData(homeData);                                  // 设置话题更新
                            stopRefreshIfDone(0);                                          // 停止刷新
                            articleAdapter.setArticles(homeData.getResults());
                            listView.setCanLoadMore(true);
                            listView.setOnScrollListener(this);
                            listView.setOnLoadListener(this);
                            pullFrame.setShowDesc(true);
                        } else {
                            List<ArticleBean> results = homeData.getResults();
                            listView.loadComplete();

                            if (results != null) {
                                articleAdapter.appendArticles(results);

                                // A full page of 20 or more means more may follow: 20 results keep
                                // load-more on, 13 turn it off. A null results list changes
                                // neither.
                                if (results.size() >= 20) {
                                    listView.setCanLoadMore(true);
                                } else {
                                    listView.setCanLoadMore(false);
                                }
                            }
                        }
                    }

                    break;
                case 40:
                    // Newer articles go on top of the list, and a tips popup appears at the top,
                    // lowered by the status bar height when the bar is translucent.
                    if (pullFrame.isRefreshing())
                        pullFrame.refreshComplete();

                    List<ArticleBean> articleBeens = JsonParser.parseArticles(result);
                    articleAdapter.addArticlesToTop(articleBeens);
                    new TipsPopup(context).showAtLocation(changeImageText, Gravity.TOP, 0, translucentStatusBar ? statusBarHeight : 0);

                    break;
                default:
                    break;
            }
        } else {
            switch (requestCode) {
                case 0:
                    if (page == 1) {
                        if (homeData == null) {
                        }
                    } else {
                        // Rolls back the page number raised by onLoadMore so the same page is
                        // asked again.
                        --page;
                        listView.loadComplete();
                    }
                    break;
                case 40:
                    if (pullFrame.isRefreshing())
                        pullFrame.refreshComplete();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With home data and articles already shown a pull asks for newer articles; otherwise it loads
     * page 1.
     */
    final void onPullRefresh() {
        if (homeData != null && !articleAdapter.getArticles().isEmpty()) {
            LogUtil.log("feedlog", "下拉推荐");
            requestUpdates();
        } else {
            page = 1;
            fragmentHelper.loadPageList(page);
        }
    }

    /**
     * 请求更新   得到最新更新的 DB  最新更新的  加载新的
     */
    private void requestUpdates() {
        if (articleAdapter != null) {
            List<ArticleBean> articles = articleAdapter.getArticles();
            if (articles != null) {
                // onPullRefresh comes here only with a non-empty list. Already read ids are sent so
                // the server can skip them.
                String end = articles.get(articles.size() - 1).getUpdated_at();
                String start = articles.get(0).getUpdated_at();
                SQLiteDatabase db = dbHelper.getWritableDatabase();                 // 获取已读文章  排除
                String readIds = dbHelper.getReadIds(db);
                fragmentHelper.loadFeedRange(pageCounter++, end, start, readIds);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All three tiles open their topic; the change button starts a new round unless one is
        // already running.
        switch (v.getId()) {
            case R.id.is_top_left: openTopic(v); break;
            case R.id.is_top_center: openTopic(v); break;
            case R.id.is_top_right: openTopic(v); break;
            case R.id.iv_change_img: if (refreshing) return; startSwitchers(); break;
            default: break;
        }
    }

    /**
     * 打开话题界面
     */
    private void openTopic(View v) {
        // The tag is the topic last shown by showTopicInSwitcher; before any topic is shown it is
        // null and the click does nothing. The topic id goes to TopicDetailActivity as the "ID"
        // extra.
        TopicBean tag = (TopicBean) v.getTag();
        if (tag != null) {
            Intent intent = new Intent(context, TopicDetailActivity.class);
            intent.putExtra("ID", tag.getId());
            context.startActivity(intent);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // These are the delayed second and third steps of a tile round sent by startSwitchers;
            // returning false also lets the Handler's own handleMessage run.
            case centerMessageWhat:
                showTopicInSwitcher(topCenterSwitcher, topicsBySlot.get(1));
                break;
            case rightMessageWhat:
                showTopicInSwitcher(topRightSwitcher, topicsBySlot.get(2));
                break;
            default:
                break;
        }
        return false;
    }

    // 加载更多listView
    @Override public void onLoadMore() {
        // Pre-increment sends the next page, so after page 1 this asks for page 2.
        fragmentHelper.loadPageList(++page);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listView != null) {
            // The fragment holds the list's scroll listener slot, so the list's own scroll
            // handling is called from here.
            listView.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView != null) {
            listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
