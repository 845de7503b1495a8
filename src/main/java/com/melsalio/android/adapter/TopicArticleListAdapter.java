/*
 * Builds the rows of a list of articles: each row shows read state, like count, a type icon and
 * zero to three preview images whose frame sizes depend on how many images the article has, and
 * the first row also holds a horizontal strip of topic cards. Rows are recycled through a
 * ViewHolder kept in the row's tag. getView stores the article and its position as tags on the
 * clickable views, and onClick reads those tags back to open a detail screen, mark the article
 * read, toggle a like or open a topic. The article list given to the constructor is changed in
 * place by replaceArticles, appendArticles and the like toggle, so adapter and caller share it.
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

import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageClickListener;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TopicArticleListAdapter extends BaseAdapter implements View.OnClickListener {
  Context context;
  private List<TopicBean> topicBeans;
  private final Drawable likedIcon;
  private final Drawable unlikedIcon;
  private ReadHistoryDatabase dbHelper;
  /**
   * Opened once in the constructor and reused for every read check in getView and every mark in
   * onClick.
   */
  private SQLiteDatabase database;
  private FrescoImageLoader imageLoader;
  /**
   * The caller's own list, changed in place; it must be modifiable because replaceArticles clears
   * it.
   */
  private List<ArticleBean> articles;
  ApiService likeService;
  /**
   * Overwritten on every getView; each row's image views keep their own reference, so the field
   * holds only the latest one.
   */
  private ImageClickListener imageClickListener;
  private final Drawable videoIcon, picIcon, linkIcon, readableIcon;
  /**
   * Pixel values taken once from the screen: spacing is 10dp and imageSize 80dp, converted to
   * pixels.
   */
  private final int screenWidth, spacing, imageSize;
  private final int childSolidColor;
  private final int readColor;
  private final int descColor;
  private final int childDescColor;

  /**
   * dbHelper must not be null, because its writable database is opened right here, before any row
   * is drawn.
   */
  public TopicArticleListAdapter(List<ArticleBean> articles, Context context,
                                 ApiService likeService, ReadHistoryDatabase dbHelper) {
    this.context = context;
    this.likeService = likeService;
    this.articles = articles;
    this.dbHelper = dbHelper;
    database = dbHelper.getWritableDatabase();
    imageLoader = new FrescoImageLoader();
    likedIcon = context.getResources().getDrawable(R.drawable.like_pink);
    unlikedIcon = context.getResources().getDrawable(R.drawable.like_gray);
    childSolidColor = context.getResources().getColor(R.color.home_list_child_solid);
    readColor = context.getResources().getColor(R.color.user_coloect_amount);
    descColor = context.getResources().getColor(R.color.home_list_desc);
    childDescColor = context.getResources().getColor(R.color.home_list_child_desc);

    videoIcon = context.getResources().getDrawable(R.drawable.video);
    picIcon = context.getResources().getDrawable(R.drawable.pic);
    linkIcon = context.getResources().getDrawable(R.drawable.link);
    readableIcon = context.getResources().getDrawable(R.drawable.readble);
    screenWidth = ViewUtils.getScreenWidth(context);
    spacing = (int) ViewUtils.dpToPx(context, 10);
    imageSize = (int) ViewUtils.dpToPx(context, 80);
  }

  /**
   * A null list is ignored; otherwise the shared list is emptied, refilled and the list redrawn.
   */
  public void replaceArticles(List<com.melsalio.android.bean.ArticleBean> list) {
    if (list != null) {
      articles.clear();
      articles.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * A null list is ignored; otherwise the new articles go after the current ones and the list is
   * redrawn.
   */
  public void appendArticles(List<com.melsalio.android.bean.ArticleBean> list) {
    if (list != null) {
      articles.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * Does not redraw; the topics appear only when row 0 is next built with an empty strip.
   */
  public void setTopicBeans(List<TopicBean> topicBeans) {
    this.topicBeans = topicBeans;
  }

  @Override
  public void onClick(View view) {
    // Each case depends on tags that getView or the topic strip set on the clicked view.
    switch (view.getId()) {
      case R.id.ll_root:
        ArticleBean itemBean = (ArticleBean) view.getTag(R.string.ItemBean);
        final int position = (int) view.getTag(R.string.ItemPositon);
        // When the article is not original, the detail screen gets the readable flag, id and
        // source URL; when it is original, the origin screen gets only the id.
        if (!ViewUtils.toBoolean(itemBean.getOriginal())) {
          Intent intent = new Intent(context, ArticleDetailActivity.class);
          intent.putExtra("isRead", itemBean.getIs_readable());
          intent.putExtra("ID", itemBean.getId());
          intent.putExtra("url", itemBean.getSource_url());
          context.startActivity(intent);
        } else {
          Intent intent = new Intent(context, ArticleOriginActivity.class);
          intent.putExtra("ID", itemBean.getId());
          context.startActivity(intent);
        }
        // Runs after either screen is started, passing this adapter and the row position along
        // with the article.
        dbHelper.markArticleRead(itemBean, database, this, position);
        break;
      case R.id.ll_like:
        // A user who is not logged in is sent to the login choice and nothing about the like
        // changes.
        if (!SessionStore.isLoggedIn(context)) {
          context.startActivity(new Intent(context, LoginSelectionActivity.class));
          return;
        }
        ViewHolder holder = (ViewHolder) view.getTag(R.string.ItemHolder);
        ArticleBean bean = (ArticleBean) view.getTag(R.string.ItemBean);
        final int positon = (int) view.getTag(R.string.ItemPositon);
        final int articleId = bean.getId();
        // The flag and count are flipped locally right after the call, not from any value it
        // returns; for example, a liked article with count "12" becomes "0" with "11", and a count
        // that is not a number makes parseInt throw.
        likeService.toggleArticleLike(articleId);
        int currentNumber = Integer.parseInt(articles.get(positon).getBc_article_likes_count());
        // The liked state is read from the tagged bean but written through articles.get(positon);
        // both point to the same article only while the list is unchanged since the row was drawn.
        if (ViewUtils.toBoolean(bean.getIs_liked())) {
          articles.get(positon).setIs_liked("0");
          articles.get(positon).setBc_article_likes_count(String.valueOf(--currentNumber));
        } else {
          articles.get(positon).setIs_liked("1");
          articles.get(positon).setBc_article_likes_count(String.valueOf(++currentNumber));
        }
        // Redrawing lets getView pick the new like icon and count for the row.
        notifyDataSetChanged();
        break;
      // A topic card in the first row's strip; its tag is the TopicBean set when the strip was
      // built.
      case R.id.rl_parent:
        TopicBean tag = (TopicBean) view.getTag();
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("ID", tag.getId());
        context.startActivity(intent);
        break;
      default:
        break;
    }
  }

  @Override
  public int getCount() {
    // A null article list counts as zero rows.
    return articles != null ? articles.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A new row is inflated only when there is no view to recycle; the holder is stored under the
    // ItemHolder key so a recycled row finds its views again without new lookups.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_topic_artic_list, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(R.string.ItemHolder, holder);
    } else {
      holder = (ViewHolder) convertView.getTag(R.string.ItemHolder);
    }
    final ArticleBean bean = articles.get(position);
    // Read state is asked of the database on every bind and copied into the bean.
    boolean hasRead = dbHelper.isArticleRead(bean, database);
    bean.setHasRead(hasRead);
    // Both branches set the colours so a recycled row never keeps the previous article's read
    // colour.
    if (hasRead) {
      holder.tvDesc.setTextColor(readColor);
      holder.tvChildTitle.setTextColor(readColor);
    } else {
      holder.tvDesc.setTextColor(descColor);
      holder.tvChildTitle.setTextColor(childDescColor);
    }
    if (position == 0) {
      holder.llScrollviewRoot.setVisibility(View.VISIBLE);
      // The strip is filled only while its container is empty, so each row view builds it at most
      // once; with topicBeans still null the strip is shown but stays empty.
      if (topicBeans != null && holder.llHorizontal.getChildCount() == 0) {
        for (final TopicBean topic : topicBeans) {
          View inflate = View.inflate(context, R.layout.view_product_huati, null);
          RelativeLayout rlParent = (RelativeLayout) inflate.findViewById(R.id.rl_parent);
          SimpleDraweeView sdvImg = (SimpleDraweeView) inflate.findViewById(R.id.sdv_img);
          TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
          final View ivHasOrder = inflate.findViewById(R.id.iv_has_order);
          TextView tvOrder = (TextView) inflate.findViewById(R.id.tv_order);
          final TextView tvSubscribeAmount = (TextView) inflate.findViewById(R.id.tv_amount);
          // The subscriber count is followed by a fixed text suffix.
          tvSubscribeAmount.setText(topic.getSubscribed_count() + "人订阅");
          // A subscribed topic hides the subscribe button and shows the subscribed marker instead,
          // and the reverse otherwise.
          if (ViewUtils.toBoolean(topic.getIs_subscribed())) {
            tvOrder.setEnabled(false);
            tvOrder.setVisibility(View.GONE);
            ivHasOrder.setVisibility(View.VISIBLE);
          } else {
            tvOrder.setEnabled(true);
            tvOrder.setVisibility(View.VISIBLE);
            ivHasOrder.setVisibility(View.GONE);
          }
          // The listener receives this adapter, the topic and this card's count, button and marker
          // views.
          tvOrder.setOnClickListener(new TopicArticleSubscribeClickListener(this, topic,
              tvSubscribeAmount, tvOrder, ivHasOrder));
          imageLoader.loadResized(ImageUriBuilder.toUri(topic.getCover_filename()), sdvImg, 200);
          tvTitle.setText(topic.getName());
          rlParent.setTag(topic);
          rlParent.setOnClickListener(this);
          holder.llHorizontal.addView(inflate);
        }
      }
    } else {
      holder.llScrollviewRoot.setVisibility(View.GONE);
    }

    holder.tvChildTitle.setText(bean.getTitle());
    // The icon is chosen on every bind so a recycled row shows this article's like state.
    holder.ivLike.setBackgroundDrawable(ViewUtils.toBoolean(bean.getIs_liked()) ? likedIcon
        : unlikedIcon);
    holder.tvLiekAmount.setText(bean.getBc_article_likes_count());
    holder.tvReadAmount.setText(bean.getRead_count());
    // The cover goes into the first frame at size 200; the image-count block below may load the
    // first source image over it at size 300.
    imageLoader.loadResized(ImageUriBuilder.toUri(bean.getCover_filename()), holder.sdvChild, 200);
    holder.ivVideo.setVisibility(ViewUtils.toBoolean(bean.getIs_video_site()) ? View.VISIBLE
        : View.GONE);
    // Video is checked first, so a video article never gets the gallery, readable or link icon;
    // the gallery and readable branches set no layout, which is left to the image-count block
    // below.
    if (ViewUtils.toBoolean(bean.getIs_video_site())) { // 视频
      holder.ivIcon.setBackgroundDrawable(videoIcon);
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      layoutParams.bottomMargin = spacing;
      holder.tvChildTitle.setLayoutParams(layoutParams);
      // A half-width square frame: on a 1080 px screen with 30 px spacing that is (1080 - 120) / 2
      // = 480 px.
      RelativeLayout.LayoutParams layoutParams2 =
          new RelativeLayout.LayoutParams((screenWidth - 4 * spacing) / 2,
              (screenWidth - 4 * spacing) / 2);
      layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
      layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      holder.flRoot.setLayoutParams(layoutParams2);

    } else if (ViewUtils.toBoolean(bean.getOriginal())
        && ViewUtils.toBoolean(bean.getContent_mode())) { // 图集
      holder.ivIcon.setBackgroundDrawable(picIcon);
    } else if (ViewUtils.toBoolean(bean.getContent_mode())) { // 文
      holder.ivIcon.setBackgroundDrawable(readableIcon);

    } else {// 链
      holder.ivIcon.setBackgroundDrawable(linkIcon);
      // A link puts a fixed imageSize square at the right, centred vertically, and the title to
      // its left; the image-count block below replaces these params when the article has one to
      // three images.
      RelativeLayout.LayoutParams layoutParams2 =
          new RelativeLayout.LayoutParams(imageSize, imageSize);
      layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
      holder.flRoot.setLayoutParams(layoutParams2);
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.fl_root);
      layoutParams.rightMargin = spacing;
      holder.tvChildTitle.setLayoutParams(layoutParams);
    }
    // 非空就显示，空则隐藏
    if (ViewUtils.isNotEmpty(bean.getEditor_comment())) {
      holder.tvDesc.setVisibility(View.VISIBLE);
      holder.tvDesc.setText(bean.getEditor_comment());
    } else {
      holder.tvDesc.setVisibility(View.GONE);
    }

    // 设置图片点击效果
    ArrayList<String> content_mode_sources = bean.getContent_mode_sources();
    // One listener serves all three images of the row; the frame's tag tells it which image was
    // clicked.
    imageClickListener = new ImageClickListener(context, content_mode_sources, bean.getId());
    // A recycled first frame drops the previous article's listener; a row without one opens the
    // article itself.
    holder.sdvChild.setOnClickListener(null);
    // Setting a click listener makes a view clickable, and clearing it does not undo that, so
    // clickable is reset separately.
    holder.sdvChild.setClickable(false);

    // The tags 0, 1 and 2 give each image's index into the sources list for the click listener.
    // When the sources are null, only the first frame stays, as with an empty list.
    if (content_mode_sources != null) {
      holder.sdvChild.setTag(0);
      holder.sdvChild_2.setTag(1);
      holder.sdvChild_3.setTag(2);
      // 根据图片数量调节其显示的布局
      if (content_mode_sources.size() >= 3) {
        holder.flRoot.setVisibility(View.VISIBLE);
        holder.flRoot_2.setVisibility(View.VISIBLE);
        holder.flRoot_3.setVisibility(View.VISIBLE);

        imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(0)),
                holder.sdvChild, 300);
        holder.sdvChild.setOnClickListener(imageClickListener);

        imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(1)),
                holder.sdvChild_2, 300);
        holder.sdvChild_2.setOnClickListener(imageClickListener);

        imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(2)),
                holder.sdvChild_3, 300);
        holder.sdvChild_3.setOnClickListener(imageClickListener);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.bottomMargin = spacing;
        holder.tvChildTitle.setLayoutParams(layoutParams);

        // Three-up squares: on a 1080 px screen with 30 px spacing each frame is (1080 - 180) / 3
        // = 300 px, placed left, centre and right below the title.
        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams((screenWidth - 6 * spacing) / 3,
                        (screenWidth - 6 * spacing) / 3);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        holder.flRoot.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 =
                new RelativeLayout.LayoutParams((screenWidth - 6 * spacing) / 3,
                        (screenWidth - 6 * spacing) / 3);
        layoutParams3.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.flRoot_2.setLayoutParams(layoutParams3);

        RelativeLayout.LayoutParams layoutParams4 =
                new RelativeLayout.LayoutParams((screenWidth - 6 * spacing) / 3,
                        (screenWidth - 6 * spacing) / 3);
        layoutParams4.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        holder.flRoot_3.setLayoutParams(layoutParams4);
      } else if (content_mode_sources.size() == 2) { // 显示两张
        holder.flRoot.setVisibility(View.VISIBLE);
        holder.flRoot_2.setVisibility(View.VISIBLE);
        holder.flRoot_3.setVisibility(View.GONE);

        imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(0)),
                holder.sdvChild, 300);
        holder.sdvChild.setOnClickListener(imageClickListener);

        imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(1)),
                holder.sdvChild_2, 300);
        holder.sdvChild_2.setOnClickListener(imageClickListener);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.bottomMargin = spacing;
        holder.tvChildTitle.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams((screenWidth - 6 * spacing) / 3,
                        (screenWidth - 6 * spacing) / 3);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        holder.flRoot.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 =
                new RelativeLayout.LayoutParams((screenWidth - 6 * spacing) / 3,
                        (screenWidth - 6 * spacing) / 3);
        layoutParams3.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.flRoot_2.setLayoutParams(layoutParams3);
      } else if (content_mode_sources.size() == 1) { // 显示一张
        holder.flRoot.setVisibility(View.VISIBLE);
        holder.flRoot_2.setVisibility(View.GONE);
        holder.flRoot_3.setVisibility(View.GONE);

        // 不是视频时才加载这张图并设置点击
        if (!ViewUtils.toBoolean(bean.getIs_video_site())) {
          imageLoader.loadResized(ImageUriBuilder.toUri(content_mode_sources.get(0)),
                  holder.sdvChild, 300);
          holder.sdvChild.setOnClickListener(imageClickListener);
        }
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.bottomMargin = spacing;
        holder.tvChildTitle.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams((screenWidth - 4 * spacing) / 2,
                        (screenWidth - 4 * spacing) / 2);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.tv_child_title);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        holder.flRoot.setLayoutParams(layoutParams2);
      } else {
        holder.flRoot.setVisibility(View.VISIBLE);
        holder.flRoot_2.setVisibility(View.GONE);
        holder.flRoot_3.setVisibility(View.GONE);
      }
    } else {
      holder.flRoot_2.setVisibility(View.GONE);
      holder.flRoot_3.setVisibility(View.GONE);
    }
    // For videos the first frame's listener is replaced: an original video gets the video listener
    // with its sources, and any other video gets the article listener with the bean.
    if (ViewUtils.toBoolean(bean.getIs_video_site()) && ViewUtils.toBoolean(bean.getOriginal())){
      holder.sdvChild.setOnClickListener(new TopicArticleVideoClickListener(this,content_mode_sources));
    } else if (ViewUtils.toBoolean(bean.getIs_video_site()) && !ViewUtils.toBoolean(bean.getOriginal())) {
      holder.sdvChild.setOnClickListener(new TopicArticleClickListener(this, bean));
    }

    // Tags are refreshed on every bind, so a recycled row's clicks refer to the article and
    // position it now shows.
    holder.llRoot.setTag(R.string.ItemBean, articles.get(position));
    holder.llRoot.setTag(R.string.ItemPositon, position);
    holder.llRoot.setOnClickListener(this);
    holder.llLike.setTag(R.string.ItemBean, articles.get(position));
    holder.llLike.setTag(R.string.ItemPositon, position);
    // The like area also carries the holder, stored under the same key that the row uses for it.
    holder.llLike.setTag(R.string.ItemHolder, holder);
    holder.llLike.setOnClickListener(this);
    return convertView;
  }

  /**
   * Holds one row's views; the fields are package-private so a binder in the same package can
   * assign them, and each annotation's id matches one lookup in the ViewBinder.
   */
  static class ViewHolder {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.sdv_child)
    SimpleDraweeView sdvChild;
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
    @BindView(R.id.iv_lcon)
    ImageView ivIcon;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.fl_root_2)
    FrameLayout flRoot_2;
    @BindView(R.id.sdv_child_2)
    SimpleDraweeView sdvChild_2;
    @BindView(R.id.fl_root_3)
    FrameLayout flRoot_3;
    @BindView(R.id.sdv_child_3)
    SimpleDraweeView sdvChild_3;
    @BindView(R.id.ll_scrollview)
    LinearLayout llScrollviewRoot;

    @BindView(R.id.ll_horizontal)
    LinearLayout llHorizontal;

    ViewHolder(View view) {
      // Binding in the constructor means every field is set before getView first uses the holder.
      ButterKnife.bind(this, view);
    }
  }
}
