/*
 * Shows a discovery screen: a pull-to-refresh list whose headers are an auto-rotating ad banner
 * and a view with horizontal classify and recommended-topic rows, followed by topics loaded page
 * by page. Requests go through fragmentHelper, and replies come back to onSuccess and onFailure
 * keyed by request code: 22 for discovery data, 24 for a topic page and 37 for classifies. Loading
 * begins when onActivityCreated posts message 1, which makes the handler call
 * pullFrame.autoRefresh. Scrolling near the top fades in the search bar background, and banner
 * rotation stops when the fragment is paused, hidden or destroyed and resumes when it is shown
 * again.
 */
package com.melsalio.android.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.MoreTopicActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.adapter.DiscoverAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.bean.DiscoveryBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.MyConvenientBanner;
import com.melsalio.android.view.listview.HorizontalRecyclerView;
import com.melsalio.android.view.listview.LoadMoreListView;
import com.melsalio.android.view.listview.LoadMoreListener;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;
import com.melsalio.android.view.pulltorefresh.RefreshListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

/**
 * The fragment is its own handler callback, list scroll listener, load-more listener, refresh
 * listener and banner item listener.
 */
public class DiscoveryFragment extends BaseFragment implements Handler.Callback,
        AbsListView.OnScrollListener,
        LoadMoreListener,
        RefreshListener,
        OnItemClickListener {
    @BindView(R.id.listview)
    LoadMoreListView listview;
    @BindView(R.id.pull_frame)
    MyPtrFrameLayout pullFrame;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.center_view)
    View centerView;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.rl_serach_root)
    RelativeLayout rlSearch;
    private View headerView;
    private MyConvenientBanner banner;
    private HorizontalRecyclerView rvClassify, rvRecommand;
    private CardView cvClassify;
    private TextView tvMore, tvName;
    private DiscoveryBean discoveryData;
    private Handler handler;
    /**
     * onLoadMore raises this before it requests a page, a failed page lowers it again, and
     * reloadData resets it to firstPage.
     */
    private int currentPage = 1;  // 记录topics当前分页
    private final int firstPage = 1;
    /**
     * Set to 5/8 of the screen width. Together with searchBarHeight it sets the scroll distance
     * over which the search bar background fades in.
     */
    private int bannerHeight; // 搜索栏渐显的参考高度
    /**
     * The last computed fade value, which can go above 1 once the banner has scrolled past the
     * fade range.
     */
    private float scrollAlpha;
    /**
     * Mirrors onHiddenChanged so that onResume does not restart the banner while the fragment is
     * hidden.
     */
    private boolean hidden;
    /**
     * Stays null until the first successful code-22 reply, and every later code-22 success
     * replaces it.
     */
    private DiscoverAdapter discoverAdapter;
    private int searchBarHeight;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        // The @BindView fields are filled here. initViews in onViewCreated depends on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // 透明状态栏时搜索框下移状态栏高度
        ((RelativeLayout.LayoutParams) rlSearch.getLayoutParams()).topMargin =
                translucentStatusBar ? statusBarHeight : 0;
        // Height of the search bar area: 55dp in pixels plus the status bar height.
        searchBarHeight = (int) (ViewUtils.dpToPx(context, 55.0f) + statusBarHeight);
        listview.setOnScrollListener(this);
        pullFrame.setRefreshListener(this);
        pullFrame.setPtrHandler(new DiscoveryListener(this));
        // The search bar background and divider start fully transparent, and onScroll raises them
        // as the list moves.
        rootView.setAlpha(0.0f);
        centerView.setAlpha(0.6f);
        line.setAlpha(0.0f);
        //顶部橱窗布局
        banner = (MyConvenientBanner) View.inflate(context, R.layout.view_banaer, null);
        tvName = (TextView) banner.findViewById(R.id.tv_name);
        // The banner is 9/16 of the screen width tall, while the fade reference is 5/8. For
        // example, a 1080px width gives a 607px banner (integer division) and a bannerHeight of
        // 675.
        banner.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                screenWidth * 9 / 16));
        bannerHeight = screenWidth * 5 / 8;
        banner.setPointViewVisible(true);
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        banner.setMyPtrFrameLayout(pullFrame);
        // 标签
        headerView = View.inflate(context, R.layout.view_discover_head, null);
        cvClassify = (CardView) headerView.findViewById(R.id.cv_classify);
        rvClassify = (HorizontalRecyclerView) headerView.findViewById(R.id.rl_classify);
        rvRecommand = (HorizontalRecyclerView) headerView.findViewById(R.id.rl_recommand);
        rvClassify.setMyPtrFrameLayout(pullFrame);
        rvRecommand.setMyPtrFrameLayout(pullFrame);
        rvClassify.setHorizontalScrollBarEnabled(true);
        tvMore = (TextView) headerView.findViewById(R.id.tv_more);
        cvClassify.setOnClickListener(new RankEntryClickListener(this));
        tvMore.setOnClickListener(new MoreTopicClickListener(this));
        // The handler must exist before onActivityCreated, which runs after onViewCreated, sends
        // it message 1.
        handler = new Handler(this);
        rlSearch.setOnClickListener(new SearchEntryClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting the message runs the auto refresh on a later pass of the main looper instead of
        // inside this lifecycle callback.
        handler.sendEmptyMessage(1);
    }

    /**
     * 重新加载数据
     */
    final void reloadData() {
        // A reload starts paging over from the first page before it fetches categories and
        // discovery data again.
        currentPage = firstPage;
        fragmentHelper.loadCategories();    // 获取分类
        fragmentHelper.loadDiscovery();   // 获取橱窗数据
    }

    /**
     * 显示或隐藏搜索条
     */
    private void setSearchBarHidden(boolean hide) {
        // The search bar is hidden when a pull is ready to release, and shown again on refresh
        // completion or on any code-22 reply.
        if (hide) {
            rlSearch.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
        } else {
            rlSearch.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);
        switch (requestCode) {
            // Even on failure the refresh indicator is ended and the search bar restored, so the
            // list does not stay stuck in the refreshing state.
            case 22:// 获取橱窗列表
                setSearchBarHidden(false);
                pullFrame.refreshComplete();
                break;
            case 24:// 获取主题列表
                // This undoes onLoadMore's increment so that the next load-more asks for the same
                // page. For example, a failed request for page 2 leaves currentPage at 1, and the
                // next attempt asks for 2 again.
                currentPage--;
                listview.loadComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String status, String result, int requestCode) {
        super.onSuccess(status, result, requestCode);
        switch (requestCode) {
            case 22://获取橱窗列表
                setSearchBarHidden(false);
                pullFrame.refreshComplete();
                // A non-success status still ends the refresh but keeps the earlier data and
                // adapter.
                if ("success".equals(status)) {
                    // Each successful reply builds a new adapter from its topics, so a
                    // pull-to-refresh resets the list to the first page's content.
                    discoveryData = new Gson().fromJson(result, DiscoveryBean.class);
                    List<TopicBean> topics = discoveryData.getTopic();
                    List<TopicBean> recommands = discoveryData.getRecommend_topics();
                    discoverAdapter = new DiscoverAdapter(context, topics, fragmentHelper);
                    setBannerAndRecommends(discoveryData.getAdd(), recommands);
                    listview.setAdapter(discoverAdapter);
                    // Load-more is switched on only once discovery data and the adapter exist.
                    listview.setCanLoadMore(true);
                    listview.setOnLoadListener(this);
                }
                break;
            case 24:// 获取主题列表
                if ("success".equals(status)) {
                    List<TopicBean> topics = JsonParser.parseTopics(result);
                    // Page results that arrive while no discovery adapter exists are ignored.
                    if (discoverAdapter != null) {
                        listview.loadComplete();
                        discoverAdapter.addTopics(topics);
                    }
                } else {
                    // A non-success status is treated like a failure: the page counter goes back
                    // and the load-more state ends.
                    currentPage--;
                    listview.loadComplete();
                }
                break;
            case 37:// 获取品类分类
                if ("success".equals(status)) {
                    List<ClassifyBean> classifies = JsonParser.parseClassifies(result);
                    setClassifies(classifies);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置主题品类
     */
    private void setClassifies(List<ClassifyBean> classifies) {
        rvClassify.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        rvClassify.setAdapter(new ClassifyAdapter(this, classifies));
    }

    /**
     * 设置橱窗主题和推荐主题列表
     */
    private void setBannerAndRecommends(List<DiscoveryBean.AdBean> banners, List<TopicBean> recommands) {
        // The pages and indicator are set before auto-play starts. The fragment handles banner
        // clicks in onItemClick.
        banner.setPages(new AdHolderFactory(this), banners)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                        R.drawable.ic_page_indicator_focused})
                .setOnItemClickListener(this);
        startBannerAutoPlay();
        // banner and headerView are reused on every refresh, so they are added only once. Adding
        // them again would show duplicate headers.
        if (listview.getHeaderViewsCount() == 0) {
            listview.addHeaderView(banner);
            listview.addHeaderView(headerView);
        }
        // 推荐
        rvRecommand.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        // The recommended row gets a fresh layout manager and adapter on each discovery reply.
        rvRecommand.setAdapter(new RecommandAdapter(this, recommands));
    }

    @Override
    public void onLoadMore() {
        // For example, currentPage 1 becomes 2 and page 2 is requested. onSuccess or onFailure
        // then finishes the load-more state.
        currentPage++;
        fragmentHelper.loadCategoryTopics(currentPage, 0);
    }

    /**
     * 开启banner自动轮播
     */
    private void startBannerAutoPlay() {
        if (banner != null) {
            // Rotates the banner every 5000 ms.
            banner.startTurning(5000L);
        }
    }

    /**
     * 停止banner自动轮播
     */
    private void stopBannerAutoPlay() {
        if (banner != null) {
            banner.stopTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerAutoPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            stopBannerAutoPlay();
        } else {
            startBannerAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without this check, resuming while hidden would restart rotation that onHiddenChanged
        // had stopped.
        if (!hidden) {
            startBannerAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopBannerAutoPlay();
    }

    @Override
    public void onPullReadyToRelease() {
        setSearchBarHidden(true);
    }

    @Override
    public void onRefreshComplete() {
        setSearchBarHidden(false);
    }

    @Override
    public void onVisibilityChanged(boolean isMobclick) {
        super.onVisibilityChanged(isMobclick);
        if (listview != null) {
            // Each visibility change scrolls the list back to its first row.
            listview.setSelection(0);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 1 is handled. The null check covers the case where the view is gone by the
        // time the message is delivered.
        if (msg.what == 1) {
            if (pullFrame != null) {
                pullFrame.autoRefresh();
            }
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the ads of the last discovery reply. A topic takes precedence over
        // an article, and an ad with neither does nothing.
        if (discoveryData != null) {
            List<DiscoveryBean.AdBean> ads = discoveryData.getAdd();
            TopicBean topic = ads.get(position).getTopic();
            ArticleBean article = ads.get(position).getArticle();
            if (topic != null) {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("ID", topic.getId());
                context.startActivity(intent);
            } else if (article != null) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("isRead", article.getIs_readable());
                intent.putExtra("ID", article.getId());
                intent.putExtra("url", article.getSource_url());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listview != null) {
            // Scroll events are passed on to listview's own handlers because this fragment took
            // its scroll listener slot.
            listview.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listview != null) {
            listview.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // 列表在顶部滑动时按滑动距离渐显搜索栏背景
            if (listview.getChildAt(0) != null && listview.getFirstVisiblePosition() == 0) {
                // The first child's top offset is divided by bannerHeight minus searchBarHeight.
                // With bannerHeight 675 and searchBarHeight 160, a banner scrolled up by 257px
                // gives about 0.5.
                scrollAlpha = (float) Math.abs(listview.getChildAt(0).getTop()) / (bannerHeight - searchBarHeight);
                rootView.setAlpha(scrollAlpha);
                // The divider shows only after the fade value exceeds 1, that is, once the banner
                // has scrolled past the whole fade range.
                if (scrollAlpha > 1.0f) {
                    line.setAlpha(1.0f);
                } else {
                    line.setAlpha(0.0f);
                }
            }
        }
    }

    static class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * A colour is picked at random on every bind, so a card can change colour when it is
         * rebound.
         */
        String[] colors = new String[]{
                "#71bf4b",
                "#ffca00",
                "#eaa1ca",
                "#c9b3e2",
                "#00adf2",
                "#f0806c",
                "#bb97e7",
                "#f3773e",
                "#5db5bf",
                "#ee86a6",
                "#60c298"};
        List<ClassifyBean> classifies;
        Random random;
        final DiscoveryFragment fragment;

        public ClassifyAdapter(DiscoveryFragment fragment, List classifies) {
            super();
            this.fragment = fragment;
            this.classifies = classifies;
            random = new Random();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(fragment.context, R.layout.item_disover_classify, null);
            return new ViewHolder(this, convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ClassifyBean classify = classifies.get(position);
            ViewHolder vh = (ViewHolder) holder;
            vh.ivLeftIcon.setVisibility(View.GONE);
            vh.tvTitle.setText(classify.getName());
            vh.cvClassify.setCardBackgroundColor(Color.parseColor(colors[random.nextInt(colors.length)]));
            vh.cvClassify.setOnClickListener(this);
            // The position is stored as a tag so that the shared click listener knows which card
            // was tapped.
            vh.cvClassify.setTag(R.string.ItemPositon, position);
        }

        @Override
        public int getItemCount() {
            // A null classify list shows no cards.
            return classifies != null ? classifies.size() : 0;
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.string.ItemPositon);
            Intent intent = new Intent(fragment.context, MoreTopicActivity.class);
            // The extra is the position plus one, so the first card sends 1.
            intent.putExtra("position", position + 1);
            fragment.context.startActivity(intent);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_left_icon)
            ImageView ivLeftIcon;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.cv_classify)
            CardView cvClassify;
            final ClassifyAdapter parentAdapter;

            ViewHolder(ClassifyAdapter adapter, View itemView) {
                super(itemView);
                parentAdapter = adapter;
                ButterKnife.bind(this, itemView);
            }
        }
    }

    static class RecommandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        List<TopicBean> topics;
        FrescoImageLoader imageLoader;
        final DiscoveryFragment fragment;

        public RecommandAdapter(DiscoveryFragment fragment, List topics) {
            super();
            this.fragment = fragment;
            this.topics = topics;
            imageLoader = new FrescoImageLoader();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(fragment.context, R.layout.view_product_huati, null);
            return new ViewHolder(this, convertView);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TopicBean topic = topics.get(position);
            ViewHolder vh = (ViewHolder) holder;
            // Shows the subscriber count followed by the "人订阅" suffix.
            vh.tvAmount.setText((new StringBuilder()).append(topic.getSubscribed_count()).append("人订阅").toString());
            // A subscribed topic hides the subscribe button and shows the subscribed marker
            // instead. Both branches set every state, so reused holders don't keep an old state.
            if (ViewUtils.toBoolean(topic.getIs_subscribed())) {
                vh.tvOrder.setEnabled(false);
                vh.tvOrder.setVisibility(View.GONE);
                vh.ivHasOrder.setVisibility(View.VISIBLE);
            } else {
                vh.tvOrder.setEnabled(true);
                vh.tvOrder.setVisibility(View.VISIBLE);
                vh.ivHasOrder.setVisibility(View.GONE);
            }
            // Loads the cover image resized with a value of 200.
            imageLoader.loadResized(ImageUriBuilder.toUri(topic.getCover_filename()), vh.sdvImg, 200);
            vh.tvTitle.setText(topic.getName());
            vh.tvOrder.setOnClickListener(this);
            vh.tvOrder.setTag(R.string.ItemPositon, position);
            vh.tvOrder.setTag(R.string.ItemPositon, position);
            vh.rlParent.setOnClickListener(this);
            // The topic id is stored as a tag so that the row click can open that topic.
            vh.rlParent.setTag(R.string.ItemId, topic.getId());
        }

        @Override
        public int getItemCount() {
            return topics != null ? topics.size() : 0;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_order:// 订阅
                    // Subscribing sends likeTopic, then updates the count and flag locally and
                    // rebinds only that row. The count must be a numeric string: "12" becomes
                    // "13", while a non-numeric value makes Integer.valueOf throw.
                    int position = (int) v.getTag(R.string.ItemPositon);
                    fragment.fragmentHelper.likeTopic(topics.get(position).getId());
                    TopicBean topic = topics.get(position);
                    topic.setSubscribed_count(String.valueOf(Integer.valueOf(topic.getSubscribed_count()) + 1));
                    topic.setIs_subscribed("true");
                    notifyItemChanged(position);
                    break;
                case R.id.rl_parent:
                    // The id comes from the tag set in onBindViewHolder.
                    int topicId = (int) v.getTag(R.string.ItemId);
                    Intent intent = new Intent(fragment.context, TopicDetailActivity.class);
                    intent.putExtra("ID", topicId);
                    // Starts the detail activity through the fragment rather than through its
                    // context.
                    fragment.startActivity(intent);
                    break;
                default:
                    break;
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdv_img)
            SimpleDraweeView sdvImg;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_amount)
            TextView tvAmount;
            @BindView(R.id.tv_order)
            TextView tvOrder;
            @BindView(R.id.iv_has_order)
            ImageView ivHasOrder;
            @BindView(R.id.rl_parent)
            RelativeLayout rlParent;
            final RecommandAdapter parentAdapter;

            ViewHolder(RecommandAdapter adapter, View itemView) {
                super(itemView);
                parentAdapter = adapter;
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
