/*
 * Home feed screen: a paged article list with a header row of three topic tiles that change with a
 * vertical animation. refresh and onLoadMore set pageIndex and ask the presenter for that page.
 * The reply comes back through onRequestSuccess or onRequestFailure into handleResponse, which
 * parses it with Gson. Page 1 replaces the adapter data and reloads the topic tiles, and later
 * pages are appended. The tiles take their topics from topicSlots, which fillTopicSlots refills
 * from topics at the running topicOffset; the left tile changes at once and the center and right
 * tiles change on delayed handler messages.
 */
package com.melsalio.android.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.presenter.HomePresenter;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.adapter.ArticleAdapter;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.ImageLoader;
import com.melsalio.android.util.ImageUrls;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.HomeListBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.view.ItemPositionListener;
import com.melsalio.android.view.LoadMoreListener;
import com.melsalio.android.view.PinnedSectionListView;
import com.melsalio.android.view.pullToRefresh.MyPtrFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewHomefragment extends BaseFragment implements Handler.Callback, View.OnClickListener, ItemPositionListener, LoadMoreListener 
{

  @BindView(R.id.listView)
  PinnedSectionListView listView;
  @BindView(R.id.pull_frame)
  MyPtrFrameLayout pullFrame;

  /**
   * Page 1 is the first page. onLoadMore raises it before each request, and a later-page reply
   * that handleResponse does not take as the home list lowers it again.
   */
  private int pageIndex;
  private HomeListBean homeData;
  private ArticleAdapter articleAdapter;
  private ImageLoader imageLoader;
  private View headerView;
  private List<TopicBean> topics = new ArrayList<TopicBean>();
  private ViewSwitcher topLeftSwitcher, topCenterSwitcher;
  ViewSwitcher topRightSwitcher;
  private ImageView changeImage;
  AnimationDrawable changeAnimation;
  private View topBgRoot;
  float itemWidth;
  int itemHeight;
  private int lastScrollY;

  private Handler handler;
  /**
   * Message codes for the delayed center and right tile changes that handleMessage acts on.
   */
  private final int centerSwitchWhat = 2, rightSwitchWhat = 3;
  /**
   * Counts every topic taken so far and is never reset, so each refill continues where the last
   * one stopped.
   */
  private int topicOffset;
  /**
   * Keys 0, 1 and 2 hold the topics for the left, center and right tiles.
   */
  private ArrayMap<Integer, TopicBean> topicSlots = new ArrayMap<Integer, TopicBean>();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_new_home, container, false);
    // Binding must come first because initView uses listView and pullFrame at once.
    ButterKnife.bind(this, rootView);
    initView();
    return rootView;
  }

  private void initView() {
    imageLoader = new ImageLoader();
    headerView = View.inflate(context, R.layout.view_home_header, null);
    initHandlers();
    initTopViews(headerView);
    pullFrame.setIntercept(false);
    listView.setShadowVisible(true);
    listView.setOnItemPositonListener(this);
    listView.addHeaderView(headerView);
    // The adapter starts with no data, and it gets the status bar height as an offset only when
    // the status bar is translucent.
    articleAdapter = new ArticleAdapter(null, context, statusBarTranslucent ? statusBarHeight : 0, this);
    listView.setAdapter(articleAdapter);
  }

  private void initHandlers() {
    pullFrame.setPtrHandler(new RefreshHandler(this));
    handler = new Handler(this);
    presenter = new HomePresenter(context, this);
  }

  /**
   * Fills the switcher's hidden view, then showNext animates it in; the tag keeps the bean so a
   * click can open that topic.
   */
  private void bindTopicToSwitcher(ViewSwitcher switcher, TopicBean bean) {
    View nextView = switcher.getNextView();
    switcher.setTag(bean);
    SimpleDraweeView sdvPre = (SimpleDraweeView) nextView.findViewById(R.id.sdv_pre);
    TextView tvPre = (TextView) nextView.findViewById(R.id.tv_pre);
    imageLoader.load(ImageUrls.buildUrl(bean.getCover_filename()), sdvPre, 200);
    tvPre.setText(bean.getName());
    switcher.showNext();
  }

  /**
   * The left tile changes now and the others follow 400 ms and 800 ms later, so the three tiles
   * change one after another. With no topics fillTopicSlots adds nothing and this returns early.
   */
  private void refreshTopSwitchers() {
    fillTopicSlots();
    if(topics.size() == 0 || topicSlots.size() < 3) return;

    bindTopicToSwitcher(topLeftSwitcher, topicSlots.get(0));
    handler.sendEmptyMessageDelayed(centerSwitchWhat, 400);
    handler.sendEmptyMessageDelayed(rightSwitchWhat, 800);
  }

  public void onHomeDataLoaded(HomeListBean bean) {
    topics = bean.getTopics();
    refreshTopSwitchers();
  }

  // Takes the next three topics, wrapping around the list.
  private void fillTopicSlots() {
    if (topics.size() == 0) return;
    for (int i = 0; i < 3; i++) {
      // With 5 topics the first fill takes indexes 0, 1, 2 and the next takes 3, 4, then offset 5
      // % 5 = 0.
      int index = topicOffset < topics.size() ? topicOffset : topicOffset % topics.size();
      topicSlots.put(i, topics.get(index));
      topicOffset++;
    }
  }

  public void onItemSelected(int itemPos) {
    presenter.selectItem(itemPos);
  }

  public void onItemDisplayed(int itemPos) {
    presenter.displayItem(itemPos);
  }

  /**
   * Finds the header views, sets the click listeners and sizes the three tiles to equal widths
   * between fixed margins.
   */
  private void initTopViews(View headerView) {
    RelativeLayout rlTopContainer = (RelativeLayout) headerView.findViewById(R.id.rl_top_container);
    topLeftSwitcher = (ViewSwitcher) headerView.findViewById(R.id.is_top_left);
    topCenterSwitcher = (ViewSwitcher) headerView.findViewById(R.id.is_top_center);
    topRightSwitcher = (ViewSwitcher) headerView.findViewById(R.id.is_top_right);
    changeImage = (ImageView) headerView.findViewById(R.id.iv_change_img);
    topBgRoot = headerView.findViewById(R.id.iv_top_bg_root);

    topLeftSwitcher.setOnClickListener(this);
    topCenterSwitcher.setOnClickListener(this);
    topRightSwitcher.setOnClickListener(this);
    changeImage.setOnClickListener(this);

    RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) rlTopContainer.getLayoutParams();
    // Moves the tile row below the status bar when the content is drawn under it.
    rParams.topMargin = statusBarTranslucent ? statusBarHeight : 0;

    float horizontalMargin = context.getResources().getDimension(R.dimen.activity_horizontal_margin);
    // Subtracts the two side margins and four 15 dp gaps (left edge, two between tiles, right
    // edge), then splits the rest in three; for example (1080 - 2*48 - 4*45) / 3 = 268 px.
    itemWidth = (screenWidth - 2 * horizontalMargin - DisplayUtils.dpToPx(context, 15) * 4) / 3;
    setupSwitcher(topLeftSwitcher);
    setupSwitcher(topCenterSwitcher);
    setupSwitcher(topRightSwitcher);

    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) topLeftSwitcher.getLayoutParams();
    lParams.width = (int) itemWidth;
    lParams.height = itemHeight;
    lParams.leftMargin = (int) DisplayUtils.dpToPx(context, 15);

    lParams = (RelativeLayout.LayoutParams) topCenterSwitcher.getLayoutParams();
    lParams.width = (int) itemWidth;
    lParams.height = itemHeight;

    lParams = (RelativeLayout.LayoutParams) topRightSwitcher.getLayoutParams();
    lParams.width = (int) itemWidth;
    lParams.height = itemHeight;
    lParams.rightMargin = (int) DisplayUtils.dpToPx(context, 15);

    // The change button's background must be an AnimationDrawable; onClick plays it.
    changeAnimation = (AnimationDrawable) changeImage.getBackground();
  }

  private void setupSwitcher(ViewSwitcher switcher) {
    switcher.setInAnimation(context, R.anim.anim_vertical_in);
    switcher.setOutAnimation(context, R.anim.anim_vertical_out);
    switcher.setFactory(new SwitcherViewFactory(this));

    // Each switcher gets its own listener for its in-animation.
    switcher.getInAnimation().setAnimationListener(new SwitcherAnimationListener(this, switcher));
  }

  /**
   * Jumps to the first row; when append is true it also starts a pull-to-refresh.
   */
  @Override public void scrollToTop(boolean append) {
    super.scrollToTop(append);
    if (listView == null) return;
    if (pullFrame == null) return;
    listView.setSelection(0);
    if (append) {
      pullFrame.autoRefresh(true);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      // Pending tile changes are removed so they cannot run after the fragment is destroyed.
      if (handler.hasMessages(1)) handler.removeMessages(1);
      if (handler.hasMessages(centerSwitchWhat)) handler.removeMessages(centerSwitchWhat);
      if (handler.hasMessages(rightSwitchWhat)) handler.removeMessages(rightSwitchWhat);
    }
  }

  @Override public void onRequestSuccess(String func, String data, int errorCode) {
    super.onRequestSuccess(func, data, errorCode);
    stopRefreshIfIdle(errorCode);
    handleResponse(func, data, errorCode);
  }

  @Override public void onRequestFailure(int errorCode) {
    super.onRequestFailure(errorCode);
    stopRefreshIfIdle(errorCode);
    handleResponse(IntentKeys.FUNC_ERROR, null, errorCode);
  }

  /**
   * Ends the pull-to-refresh animation only for page 1 and only when the code is 0.
   */
  private void stopRefreshIfIdle(int errorCode) {
    if (pageIndex != 1) return;
    if (errorCode != 0) return;
    if (pullFrame.isRefreshing()) pullFrame.refreshComplete();
  }

  private void handleResponse(String func, String data, int errorCode) {
    if (IntentKeys.FUNC_HOME_LIST.equals(func)) {
      switch (errorCode) {
        case 0:
          Gson gson = new Gson();
          // Gson returns null for an empty body, and the check below then leaves the list
          // unchanged.
          homeData = gson.fromJson(data, HomeListBean.class);
          if (homeData == null) return;

          if (pageIndex == 1) {
            onHomeDataLoaded(homeData);
            stopRefreshIfIdle(0);
            articleAdapter.setData(homeData.getResults());
            listView.setCanLoadMore(true);
            // The load-more listener is set only after page 1 has arrived, so paging cannot start
            // before there is data.
            listView.setOnLoadListener(this);
          } else {
            List<ArticleBean> list = homeData.getResults();
            listView.finishLoadMore();
            if(list == null) return;
            articleAdapter.addData(list);

            // A page of fewer than 20 items is taken as the last one: 13 items stops further
            // loading, while 20 keeps it on.
            if(list.size() < 20) listView.setCanLoadMore(false);
            else listView.setCanLoadMore(true);
          }
          break;
      }
    } else {
      // Also runs for failures, which arrive here as FUNC_ERROR with no data.
      switch (errorCode) {
        case 0:
          if (pageIndex == 1) {
            if (homeData == null) {

            }
          } else {
            // Steps back so the next load-more asks for the same page again.
            pageIndex--;

            listView.finishLoadMore();
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Starts again from page 1; the reply replaces the list and reloads the tiles.
   */
  final void refresh() {
    pageIndex = 1;
    presenter.loadHomeList(pageIndex);
  }

  @Override public void onLoadMore() {
    pageIndex++;
    presenter.loadHomeList(pageIndex);
  }

  @Override public void onItemPosition(int index) {

  }

  /**
   * The pull frame intercepts touches only when the list reports that its header is showing.
   */
  @Override public void onInterceptChanged(boolean isHeader) {
    if (pullFrame != null) {
      pullFrame.setIntercept(isHeader);
    }
  }

  // Scrolls the header background at half the list's speed.
  @Override public void onScrollYChanged(int deltaY) {
    // deltaY is the list's total scroll, so the step is its change since the last call; 100 to 140
    // moves the background 40 / 2 = 20 px.
    int offsetY = deltaY - lastScrollY;
    topBgRoot.scrollBy(0, offsetY / 2);
    // At the top the background is set back to 0, which clears any drift left by the halved
    // integer steps.
    if (deltaY == 0) topBgRoot.scrollTo(0, 0);
    topBgRoot.invalidate();
    lastScrollY = deltaY;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_change_img:
        if (changeAnimation != null) {
          // The topics change only when the animation is not already running, so taps during the
          // animation do nothing.
          if (!changeAnimation.isRunning()) {
            changeAnimation.start();
            refreshTopSwitchers();
          }
        }
        break;
      case R.id.is_top_left:
        this.openTopicDetail(v);
        break;
      case R.id.is_top_center:
        this.openTopicDetail(v);
        break;
      case R.id.is_top_right:
        this.openTopicDetail(v);
        break;
    }
  }

  private void openTopicDetail(View v) {
    // The tag is set by bindTopicToSwitcher, so a tile tapped before it has a topic does nothing.
    TopicBean bean = (TopicBean) v.getTag();
    if (bean != null) {
      Intent it = new Intent(context, TopicDetailActivity.class);
      it.putExtra(IntentKeys.TOPIC_ID, bean.getId());
      context.startActivity(it);
    }
  }

  @Override public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case centerSwitchWhat:
        bindTopicToSwitcher(topCenterSwitcher, topicSlots.get(1));
        break;
      case rightSwitchWhat:
        bindTopicToSwitcher(topRightSwitcher, topicSlots.get(2));
        break;
    }
    // Returning false tells the Handler that the message was not fully handled here.
    return false;
  }
}
