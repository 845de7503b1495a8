/*
 * Feeds a list of article beans to a ListView and handles taps on the rows it draws. Each row has
 * an optional topic header, a title, like and read counts, an editor note and up to three
 * thumbnails. getView asks the read-history database whether each article was read and picks the
 * text colors from the answer. Tapping a row opens the article and then marks it read through the
 * same helper and database. Clickable views carry their position, ids, holder or bean as tags
 * keyed by string resource ids, and the single onClick reads those tags back to know what was
 * tapped. Likes and subscriptions change the beans in place, redraw with notifyDataSetChanged and
 * pass the id to the home fragment.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.fragment.Homefragment;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageClickListener;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is the click listener for every row's header, subscribe button, like area and row
 * body. onClick tells them apart by view id and learns which item was tapped from the tags getView
 * set.
 */
public class ArticleAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Starts empty so getCount and the add methods work when the constructor gets null. Otherwise
     * the constructor keeps the caller's list object itself, so the add and set methods below
     * change that list too.
     */
    private List<ArticleBean> articles = new ArrayList<>();
    Context context;
    private final int viewTypeDesc = 0;
    private final int viewTypeChild = 1;
    private FrescoImageLoader mImageLoader;
    private Drawable likedDrawable;
    private final Drawable unlikedDrawable;
    private int descColor;
    private int amountColor;
    private int childDescColor;

    private Homefragment fragment;
    private final Drawable videoDrawable;
    private final Drawable picDrawable;
    private final Drawable linkDrawable;
    private final Drawable readableDrawable;
    private int statusBarHeight;
    /**
     * screenWidth, margin and thumbSize are pixel sizes worked out once in the constructor: margin
     * comes from 10 and thumbSize from 80 through dpToPx. getView builds every thumbnail size from
     * them.
     */
    private final int screenWidth;
    private final int margin;
    private final int thumbSize;
    /**
     * The helper and the writable database opened from it in the constructor are used together for
     * each read lookup in getView and each read mark in onClick.
     */
    private ReadHistoryDatabase dbHelper;
    private SQLiteDatabase database;
    /**
     * Overwritten on each getView call. A row's thumbnails keep the listener created for that
     * row's sources, so this field refers only to the most recent one.
     */
    private ImageClickListener sourceClickListener;

    /**
     * helper must not be null, because its writable database is opened here and kept for the
     * adapter's life. Resources are read once, so all rows share the same drawables and colors.
     */
    public ArticleAdapter(List<ArticleBean> articles, Context context, int statusBarHeight, Homefragment fragment, ReadHistoryDatabase helper) {
        if (articles != null) {
            this.articles = articles;
        }
        this.context = context;
        this.fragment = fragment;
        dbHelper = helper;
        this.statusBarHeight = statusBarHeight;
        mImageLoader = new FrescoImageLoader();
        likedDrawable = context.getResources().getDrawable(R.drawable.like_pink);
        unlikedDrawable = context.getResources().getDrawable(R.drawable.like_gray);
        amountColor = context.getResources().getColor(R.color.user_coloect_amount);
        descColor = context.getResources().getColor(R.color.home_list_desc);
        childDescColor = context.getResources().getColor(R.color.home_list_child_desc);
        videoDrawable = context.getResources().getDrawable(R.drawable.video);
        picDrawable = context.getResources().getDrawable(R.drawable.pic);
        linkDrawable = context.getResources().getDrawable(R.drawable.link);
        readableDrawable = context.getResources().getDrawable(R.drawable.readble);
        screenWidth = ViewUtils.getScreenWidth(context);
        margin = (int) ViewUtils.dpToPx(context, 10f);
        thumbSize = (int) ViewUtils.dpToPx(context, 80f);
        database = helper.getWritableDatabase();
    }

    /**
     * Puts the new items before the current first one and keeps their order: [c, d] added to [a,
     * b] gives [c, d, a, b]. A null list is ignored and causes no redraw.
     */
    public void addArticlesToTop(List<ArticleBean> newArticles) {
        if (newArticles != null) {
            articles.addAll(0, newArticles);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and refills it from newArticles, keeping the same list object. A null
     * argument leaves the current items in place instead of clearing them.
     */
    public void setArticles(List<ArticleBean> newArticles) {
        if (newArticles != null) {
            articles.clear();
            articles.addAll(newArticles);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the items at the end. Null is ignored and causes no redraw.
     */
    public void appendArticles(List<ArticleBean> newArticles) {
        if (newArticles != null) {
            articles.addAll(newArticles);
            notifyDataSetChanged();
        }
    }

    public List<ArticleBean> getArticles() {
        return articles;
    }

    @Override
    public int getCount() {
        return articles != null ? articles.size() : 0;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so a row's data reaches
     * onClick through view tags instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Draws the article at position into a row, reusing convertView when one is given. A recycled
     * row keeps whatever the previous article set, so a view property changed on one path has to
     * be set again on the other paths to stay correct.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleBean articleBean = articles.get(position);
        // The read state is read from the database on every bind and copied onto the bean before
        // anything is drawn. The text colors at the end depend on it.
        boolean hasRead = dbHelper.isArticleRead(articleBean, database);
        articleBean.setHasRead(hasRead);
        View view;
        DescViewHolder viewHolder;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_home_detail, null);
            viewHolder = new DescViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // A reused row is bound again with ButterKnife, which gives a new holder over the same
            // child views.
            viewHolder = new DescViewHolder(convertView);
        }
        List<TopicBean> topicBeanList = articleBean.getBc_topics();
        // The header shows only when the article has at least one topic, so a recycled view
        // never keeps the header of the article shown before it.
        if (topicBeanList != null && topicBeanList.size() > 0) {
            // Only the first topic is shown, and its cover is loaded at size 35. The tags on
            // tvOrder are the position, topic id, holder and topic that onClick reads in the
            // subscribe case. The header carries the topic id for the topic-detail case.
            TopicBean topicBean = topicBeanList.get(0);
            viewHolder.rlRoot.setVisibility(View.VISIBLE);
            mImageLoader.loadResized(ImageUriBuilder.toUri(topicBean.getCover_filename()), viewHolder.sdvHead, 35);
            viewHolder.tvTitle.setText(topicBean.getName());
            viewHolder.tvOrder.setTag(R.string.ItemPositon, position);
            viewHolder.tvOrder.setTag(R.string.ItemId, topicBean.getId());
            viewHolder.tvOrder.setTag(R.string.ItemHolder, viewHolder);
            viewHolder.tvOrder.setTag(R.string.ItemBean, topicBean);
            viewHolder.rlRoot.setTag(R.string.ItemId, topicBean.getId());
            viewHolder.tvOrder.setOnClickListener(this);
            viewHolder.rlRoot.setOnClickListener(this);

            // A subscribed topic swaps the subscribe button for the subscribed mark. The else
            // branch swaps them back, so a recycled row is correct either way.
            if (ViewUtils.toBoolean(topicBean.getIs_subscribed())) {
                viewHolder.tvOrder.setVisibility(View.GONE);
                viewHolder.ivHasOrder.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvOrder.setVisibility(View.VISIBLE);
                viewHolder.ivHasOrder.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rlRoot.setVisibility(View.GONE);
        }
        viewHolder.tvChildTitle.setText(articleBean.getTitle());
        // One of the two shared like drawables becomes the background. The like and read counts
        // are shown as the strings the bean holds.
        viewHolder.ivLike.setBackgroundDrawable(ViewUtils.toBoolean(articleBean.getIs_liked()) ? likedDrawable : unlikedDrawable);
        viewHolder.tvLiekAmount.setText(articleBean.getBc_article_likes_count());
        viewHolder.tvReadAmount.setText(articleBean.getRead_count());
        // The cover goes into the first thumbnail at size 300. The sources branches below may
        // replace it with the first source image.
        mImageLoader.loadResized(ImageUriBuilder.toUri(articleBean.getCover_filename()), viewHolder.sdvChild, 300);
        viewHolder.ivVideo.setVisibility(ViewUtils.toBoolean(articleBean.getIs_video_site()) ? View.VISIBLE : View.GONE);
        // Video sites put the title on top with a bottom margin and a square first thumbnail below
        // it at the left. Each side is half the width left after four margins: with a 1080 px
        // screen and a 30 px margin, (1080 - 120) / 2 = 480 px.
        if (ViewUtils.toBoolean(articleBean.getIs_video_site())) {
            viewHolder.ivIcon.setBackgroundDrawable(videoDrawable);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.bottomMargin = margin;
            viewHolder.tvChildTitle.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((screenWidth - margin * 4) / 2, (screenWidth - margin * 4) / 2);
            layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            viewHolder.flRoot.setLayoutParams(layoutParams2);
        } else {
            // The icon for a non-video article depends on two flags: original with content mode
            // gives the picture icon, content mode alone gives the readable icon, and neither
            // gives the link icon. Only the link case changes the layout here. It puts a thumbSize
            // square at the right, vertically centered, and places the title to its left with one
            // margin between them.
            if (ViewUtils.toBoolean(articleBean.getOriginal()) && ViewUtils.toBoolean(articleBean.getContent_mode())) {
                viewHolder.ivIcon.setBackgroundDrawable(picDrawable);
            } else {
                if (ViewUtils.toBoolean(articleBean.getContent_mode())) {
                    viewHolder.ivIcon.setBackgroundDrawable(readableDrawable);
                } else {
                    viewHolder.ivIcon.setBackgroundDrawable(linkDrawable);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(thumbSize, thumbSize);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    viewHolder.flRoot.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams2.addRule(RelativeLayout.LEFT_OF, R.id.fl_root);
                    layoutParams2.rightMargin = margin;
                    viewHolder.tvChildTitle.setLayoutParams(layoutParams2);
                }
            }
        }
        ArrayList<String> sources = articleBean.getContent_mode_sources();
        // Each row gets a new listener built from its sources and article id, and all of that
        // row's thumbnails share it.
        sourceClickListener = new ImageClickListener(context, sources, articleBean.getId());
        // A recycled first slot drops the previous article's listener; a row without one opens
        // the article itself.
        viewHolder.sdvChild.setOnClickListener(null);
        viewHolder.sdvChild.setClickable(false);
        if (sources != null) {
            //图片源处理
            viewHolder.sdvChild.setTag(0);
            viewHolder.sdvChild_2.setTag(1);
            viewHolder.sdvChild_3.setTag(2);
            // Three or more sources fill three equal squares under the title, at the left, center
            // and right, and any sources after the third are not shown. Each side is a third of
            // the width left after six margins: with 1080 px and 30 px, (1080 - 180) / 3 = 300 px.
            if (sources.size() >= 3) {
                viewHolder.flRoot.setVisibility(View.VISIBLE);
                viewHolder.flRoot_2.setVisibility(View.VISIBLE);
                viewHolder.flRoot_3.setVisibility(View.VISIBLE);

                mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(0)), viewHolder.sdvChild, 300);
                viewHolder.sdvChild.setOnClickListener(sourceClickListener);

                mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(1)), viewHolder.sdvChild_2, 300);
                viewHolder.sdvChild_2.setOnClickListener(sourceClickListener);
                viewHolder.sdvChild.setTag(0);
                viewHolder.sdvChild_2.setTag(1);
                viewHolder.sdvChild_3.setTag(2);

                mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(2)), viewHolder.sdvChild_3, 300);
                viewHolder.sdvChild_3.setOnClickListener(sourceClickListener);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.bottomMargin = margin;
                viewHolder.tvChildTitle.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((screenWidth - margin * 6) / 3, (screenWidth - margin * 6) / 3);
                layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                viewHolder.flRoot.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((screenWidth - margin * 6) / 3, (screenWidth - margin * 6) / 3);
                layoutParams3.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewHolder.flRoot_2.setLayoutParams(layoutParams3);

                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams((screenWidth - margin * 6) / 3, (screenWidth - margin * 6) / 3);
                layoutParams4.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.flRoot_3.setLayoutParams(layoutParams4);
            } else if (sources.size() == 2) {
                viewHolder.flRoot.setVisibility(View.VISIBLE);
                viewHolder.flRoot_2.setVisibility(View.VISIBLE);
                viewHolder.flRoot_3.setVisibility(View.GONE);

                mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(0)), viewHolder.sdvChild, 300);
                viewHolder.sdvChild.setOnClickListener(sourceClickListener);

                mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(1)), viewHolder.sdvChild_2, 300);
                viewHolder.sdvChild_2.setOnClickListener(sourceClickListener);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.bottomMargin = margin;
                viewHolder.tvChildTitle.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((screenWidth - margin * 6) / 3, (screenWidth - margin * 6) / 3);
                layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                viewHolder.flRoot.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((screenWidth - margin * 6) / 3, (screenWidth - margin * 6) / 3);
                layoutParams3.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewHolder.flRoot_2.setLayoutParams(layoutParams3);
            } else if (sources.size() == 1) {
                viewHolder.flRoot.setVisibility(View.VISIBLE);
                viewHolder.flRoot_2.setVisibility(View.GONE);
                viewHolder.flRoot_3.setVisibility(View.GONE);

                if (!ViewUtils.toBoolean(articleBean.getIs_video_site())) {
                    mImageLoader.loadResized(ImageUriBuilder.toUri(sources.get(0)), viewHolder.sdvChild, 300);
                    viewHolder.sdvChild.setOnClickListener(sourceClickListener);
                }

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.bottomMargin = margin;
                viewHolder.tvChildTitle.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((screenWidth - margin * 4) / 2, (screenWidth - margin * 4) / 2);
                layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                viewHolder.flRoot.setLayoutParams(layoutParams2);
            } else {
                // An empty sources list shows only the cover slot and sets no listener. The first
                // thumbnail therefore stays unclickable unless the article is a video site.
                viewHolder.flRoot.setVisibility(View.VISIBLE);
                viewHolder.flRoot_2.setVisibility(View.GONE);
                viewHolder.flRoot_3.setVisibility(View.GONE);
            }
        } else {
            // With no sources list, the second and third slots are hidden and the first slot's
            // visibility stays as the row had it.
            viewHolder.flRoot_2.setVisibility(View.GONE);
            viewHolder.flRoot_3.setVisibility(View.GONE);
        }
        // These run after the sources branches, so for video sites they replace whatever listener
        // the first thumbnail got above. An original video gets a VideoClickListener over the
        // sources, and any other video gets a listener for the article.
        if (ViewUtils.toBoolean(articleBean.getIs_video_site()) && ViewUtils.toBoolean(articleBean.getOriginal())) {
            viewHolder.sdvChild.setOnClickListener(new VideoClickListener(this, sources));
        } else if (ViewUtils.toBoolean(articleBean.getIs_video_site()) && !ViewUtils.toBoolean(articleBean.getOriginal())) {
            viewHolder.sdvChild.setOnClickListener(new ArticleClickListener(this, articleBean));
        }
        String desc = articleBean.getEditor_comment();
        // The editor note is shown only when isNotEmpty accepts it. Otherwise it is hidden, so a
        // recycled row does not keep the previous note.
        if (ViewUtils.isNotEmpty(desc)) {
            viewHolder.tvDesc.setText(desc);
            viewHolder.tvDesc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDesc.setVisibility(View.GONE);
        }
        // The like area carries the id, holder, position and bean that onClick reads in the like
        // case. On the row body, the ItemHolder key holds the article bean rather than the holder,
        // and onClick checks it with instanceof before using it.
        viewHolder.llLike.setOnClickListener(this);
        viewHolder.llLike.setTag(R.string.ItemId, articleBean.getId());
        viewHolder.llLike.setTag(R.string.ItemHolder, viewHolder);
        viewHolder.llLike.setTag(R.string.ItemPositon, position);
        viewHolder.llLike.setTag(R.string.ItemBean, articleBean);
        viewHolder.llRoot.setTag(R.string.ItemHolder, articleBean);
        viewHolder.llRoot.setTag(R.string.ItemPositon, position);
        viewHolder.llRoot.setOnClickListener(this);

        // Read articles draw both the note and the title in amountColor. Unread ones use the two
        // list colors.
        if (hasRead) {
            viewHolder.tvDesc.setTextColor(amountColor);
            viewHolder.tvChildTitle.setTextColor(amountColor);
        } else {
            viewHolder.tvDesc.setTextColor(descColor);
            viewHolder.tvChildTitle.setTextColor(childDescColor);
        }
        return view;
    }


    @Override
    public void onClick(View v) {
        // Each case depends on the tags getView put on that view. A view with any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_root:
                Object object = v.getTag(R.string.ItemHolder);
                if (object instanceof ArticleBean) {
                    ArticleBean bean = (ArticleBean) object;
                    int position = (int) v.getTag(R.string.ItemPositon);
                    // Original articles open ArticleOriginActivity with only the id. Other
                    // articles open ArticleDetailActivity with the readable flag, id and source
                    // URL. The read mark is written after the activity starts, and this adapter
                    // and the position are passed to the helper along with it.
                    if (!ViewUtils.toBoolean(bean.getOriginal())) {
                        Intent intent = new Intent(context, ArticleDetailActivity.class);
                        intent.putExtra("isRead", bean.getIs_readable());
                        intent.putExtra("ID", bean.getId());
                        intent.putExtra("url", bean.getSource_url());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ArticleOriginActivity.class);
                        intent.putExtra("ID", bean.getId());
                        context.startActivity(intent);
                    }
                    dbHelper.markArticleRead(bean, database, this, position);
                }
                break;
            case R.id.ll_like:
                if (SessionStore.isLoggedIn(context)) {
                    DescViewHolder viewHolder = (DescViewHolder) v.getTag(R.string.ItemHolder);
                    int position = (int) v.getTag(R.string.ItemPositon);
                    int ID = (int) v.getTag(R.string.ItemId);
                    ArticleBean bean = (ArticleBean) v.getTag(R.string.ItemBean);


                    // The like is toggled locally before the fragment is told. A liked article
                    // with count "12" becomes unliked with "11", and an unliked one with "12"
                    // becomes liked with "13". parseInt throws if the count is not a whole number.
                    // The liked state is read from the tagged bean but written to the item at the
                    // tagged position, which getView set from the same article.
                    int like_count = Integer.parseInt(articles.get(position).getBc_article_likes_count());
                    if (ViewUtils.toBoolean(bean.getIs_liked())) {
                        articles.get(position).setIs_liked("0");
                        articles.get(position).setBc_article_likes_count((like_count - 1) + "");
                    } else {
                        articles.get(position).setIs_liked("1");
                        articles.get(position).setBc_article_likes_count((like_count + 1) + "");
                    }
                    notifyDataSetChanged();
                    fragment.toggleArticleLike(ID);
                } else {
                    // A tap while logged out only opens the login selection and leaves the like
                    // state untouched.
                    context.startActivity(new Intent(context, LoginSelectionActivity.class));
                }
                break;
            case R.id.tv_order:
                DescViewHolder viewHolder = (DescViewHolder) v.getTag(R.string.ItemHolder);
                int position = (int) v.getTag(R.string.ItemPositon);
                int ID = (int) v.getTag(R.string.ItemId);
                TopicBean topicBean = (TopicBean) v.getTag(R.string.ItemBean);
                // Only an unsubscribed topic acts. The subscription is marked first, then the
                // fragment is asked to subscribe to it.
                if (!ViewUtils.toBoolean(topicBean.getIs_subscribed())) {
                    // The flag is set on the first topic of the article at the tagged position,
                    // which is the one the header drew, so the next redraw shows the subscribed
                    // mark.
                    List<TopicBean> topicBeanList = articles.get(position).getBc_topics();
                    if (topicBeanList != null && topicBeanList.size() > 0) {
                        topicBeanList.get(0).setIs_subscribed("1");
                    }
                    fragment.subscribeTopic(ID);
                    notifyDataSetChanged();
                }
                break;
            case R.id.rl_root:
                // A header tap opens the topic detail screen with the topic id that getView
                // tagged.
                int topicID = (int) v.getTag(R.string.ItemId);
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("ID", topicID);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the child views of one row. The annotations name the ids that ButterKnife.bind fills
     * in through the generated binder, and each of those ids must exist in the inflated layout.
     */
    static class DescViewHolder {

        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_child_title)
        TextView tvChildTitle;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_liek_amount)
        TextView tvLiekAmount;
        @BindView(R.id.tv_read_amount)
        TextView tvReadAmount;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.iv_has_order)
        ImageView ivHasOrder;


        @BindView(R.id.iv_lcon)
        ImageView ivIcon;
        @BindView(R.id.fl_root)
        FrameLayout flRoot;
        @BindView(R.id.sdv_child)
        SimpleDraweeView sdvChild;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        @BindView(R.id.fl_root_2)
        FrameLayout flRoot_2;
        @BindView(R.id.sdv_child_2)
        SimpleDraweeView sdvChild_2;
        @BindView(R.id.fl_root_3)
        FrameLayout flRoot_3;
        @BindView(R.id.sdv_child_3)
        SimpleDraweeView sdvChild_3;

        /**
         * Binding happens in the constructor, so the holder can be used as soon as it is created.
         * The Unbinder that bind returns is not kept.
         */
        DescViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
