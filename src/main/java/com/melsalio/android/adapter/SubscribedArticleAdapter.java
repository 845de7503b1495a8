/*
 * Adapter for a RecyclerView of ArticleBean rows in the subscribed feed. bindItemViewHolder reads
 * each article's read state from ReadHistoryDatabase, then sets colours, texts, the like and type
 * icons, up to three image frames with their layout params, and click listeners. The like area and
 * the row root both send clicks to onClick, which reads the position and bean back from view tags.
 * A like flips the bean's flag and count in the list, calls ApiService and rebinds the row. A row
 * click opens a detail or origin activity and marks the article read. Colours, icons and pixel
 * sizes are loaded once in the constructor and reused by every bind.
 */
package com.melsalio.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsalio.android.api.ApiService;
import com.melsalio.android.base.BaseRecyclerAdapter;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageClickListener;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅果篮中的文章列表Adapter
 * 
 */
public class SubscribedArticleAdapter extends BaseRecyclerAdapter<ArticleBean> implements View.OnClickListener {
	/**
	 * Used to inflate rows, read resources and start activities from onClick.
	 */
	Context context;
	/**
	 * Receives the like toggle for an article id in onClick.
	 */
	private ApiService actionService;
	/**
	 * Queried for read state on every bind and told to mark an article read on a row click.
	 */
	private ReadHistoryDatabase readStateManager;
	/**
	 * The writable database is opened once in the constructor and passed to every read-state query
	 * and mark.
	 */
	private SQLiteDatabase database;
	private FrescoImageLoader imageLoader;
	private final Drawable likedIcon;
	private final Drawable unlikedIcon;
	private final int colorReadAmount;  //文章已读颜色
	private final int colorDesc;  //banner描述
	private final int colorChildDesc;  //短文描述
	/**
	 * Basis for the image frame sizes; e.g. a 1080px screen with smallMargin 30px gives frames
	 * (1080-120)/2=480px for one image or video, and (1080-180)/3=300px for two or three images.
	 */
	private final int screenWidth;
	private final int smallMargin;
	/**
	 * Side of the square thumbnail that link articles show on the right.
	 */
	private final int thumbSize;
	private final Drawable videoIcon;
	private final Drawable picIcon;
	private final Drawable linkIcon;
	private final Drawable readableIcon;
	/**
	 * The same list object handed to the base adapter, so onClick changes its beans by position
	 * and the next bind shows them.
	 */
	private List<ArticleBean> articles;
	/**
	 * Replaced on every bind, so this field holds the listener of the last bound row; each row's
	 * frames keep the one set during their own bind.
	 */
	private ImageClickListener clickListener;   //item中bannaer的展开浏览，显示多张图片

	/**
	 * stateManager must not be null, as its writable database is opened here; all resources are
	 * read once in this constructor.
	 */
	public SubscribedArticleAdapter(RecyclerView recyclerView, List<ArticleBean> data, Context context, ApiService actionService, ReadHistoryDatabase stateManager) {
		super(recyclerView, data);
		this.articles = data;
		this.context = context;
		this.actionService = actionService;
		this.readStateManager = stateManager;
		this.database = stateManager.getWritableDatabase();
		imageLoader = new FrescoImageLoader();
		likedIcon = context.getResources().getDrawable(R.drawable.like_pink);
		unlikedIcon = context.getResources().getDrawable(R.drawable.like_gray);
		colorReadAmount = context.getResources().getColor(R.color.user_coloect_amount);  //已读的颜色
		colorDesc = context.getResources().getColor(R.color.home_list_desc);
		colorChildDesc = context.getResources().getColor(R.color.home_list_child_desc);
		videoIcon = context.getResources().getDrawable(R.drawable.video);
		picIcon = context.getResources().getDrawable(R.drawable.pic);
		linkIcon = context.getResources().getDrawable(R.drawable.link);
		readableIcon = context.getResources().getDrawable(R.drawable.readble);
		screenWidth = ViewUtils.getScreenWidth(context); // 获取屏幕宽度
		this.smallMargin = (int) ViewUtils.dpToPx(context, 10); // 10dp
		this.thumbSize = (int) ViewUtils.dpToPx(context, 80); // 80dp
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// No parent is given to inflate, so layout attributes on the row's XML root are not
		// applied; viewType is not used since getItemType returns 0.
		View view = View.inflate(context, R.layout.item_subscribed_article, null);
		return new ViewHolder(view);
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder vh, int position) {
		ViewHolder holder = (ViewHolder) vh;
		ArticleBean articlesBean = articles.get(position);
		// The read state is looked up on each bind and written back to the bean with setHasRead.
		boolean read = readStateManager.isArticleRead(articlesBean, database);
		articlesBean.setHasRead(read);
		// 根据已读/未读设置文本颜色
		if (read) {
			holder.tvDesc.setTextColor(colorReadAmount);
			holder.tvChildTitle.setTextColor(colorReadAmount);
		} else {
			holder.tvDesc.setTextColor(colorDesc);
			holder.tvChildTitle.setTextColor(colorChildDesc);
		}
		// 设置小样
		imageLoader.loadResized(ImageUriBuilder.toUri(articlesBean.getCover_filename()), holder.sdvChild, 200);
		holder.ivVideo.setVisibility(ViewUtils.toBoolean(articlesBean.getIs_video_site()) ? View.VISIBLE : View.GONE);
		// 设置发布时间
		holder.tvTime.setText(ViewUtils.formatTimeAgo(articlesBean.getUpdated_at()));

		holder.tvChildTitle.setText(articlesBean.getTitle());
		holder.ivLike.setBackgroundDrawable(ViewUtils.toBoolean(articlesBean.getIs_liked()) ? likedIcon : unlikedIcon);
		holder.tvLiekAmount.setText(articlesBean.getBc_article_likes_count());
		holder.tvReadAmount.setText(articlesBean.getRead_count());

		// The type icon is chosen in order: video, then original with content mode, then content
		// mode, then link; only the video and link cases also set layout params.
		if (ViewUtils.toBoolean(articlesBean.getIs_video_site())) { // 视频
			holder.ivIcon.setBackgroundDrawable(videoIcon);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 与父控件顶部对齐
			layoutParams.bottomMargin = smallMargin;
			holder.tvChildTitle.setLayoutParams(layoutParams);

			// Half-width square below the title, e.g. (1080-4*30)/2=480px on a 1080px screen with
			// 30px margins.
			RelativeLayout.LayoutParams picLayoutParams = new RelativeLayout.LayoutParams((screenWidth - 4 * smallMargin) / 2, (screenWidth - 4 * smallMargin) / 2 ); 
															 // 大小
			picLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
			picLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); // 与父控件左侧对齐
			holder.flRoot.setLayoutParams(picLayoutParams);
		} else if (ViewUtils.toBoolean(articlesBean.getOriginal()) && ViewUtils.toBoolean(articlesBean.getContent_mode())) { // 枝条原创
			holder.ivIcon.setBackgroundDrawable(picIcon);
		} else {
			if (ViewUtils.toBoolean(articlesBean.getContent_mode())) {
				holder.ivIcon.setBackgroundDrawable(readableIcon);
			} else {  //设置图片显示在右侧
				holder.ivIcon.setBackgroundDrawable(linkIcon);
				// Link rows put an 80dp square thumbnail at the right, vertically centred, with
				// the title to its left.
				RelativeLayout.LayoutParams flRootParams = new RelativeLayout.LayoutParams(thumbSize, thumbSize); // 调整大小
				flRootParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				flRootParams.addRule(RelativeLayout.CENTER_VERTICAL);
				holder.flRoot.setLayoutParams(flRootParams);

				RelativeLayout.LayoutParams tvChildTitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				tvChildTitleParams.addRule(RelativeLayout.CENTER_VERTICAL); // 垂直居中
				tvChildTitleParams.addRule(RelativeLayout.LEFT_OF, R.id.fl_root); // 在flRoot的左侧
				tvChildTitleParams.rightMargin = smallMargin;
				holder.tvChildTitle.setLayoutParams(tvChildTitleParams);
			}
		}
		// urls may be null; the click listener is still built from it and the article id.
		ArrayList<String> urls = articlesBean.getContent_mode_sources();
		clickListener = new ImageClickListener(context, urls, articlesBean.getId());
		// A recycled first frame drops the previous article's listener; a row without one opens
		// the article itself.
		holder.sdvChild.setOnClickListener(null);
		holder.sdvChild.setClickable(false);

		// When urls is null, only the first frame stays, as with an empty list.
		if (urls != null) {
			// Each frame's tag holds its index into urls: 0, 1 and 2.
			holder.sdvChild.setTag(0);
			holder.sdvChild_2.setTag(1);
			holder.sdvChild_3.setTag(2);
			// With more than three urls only the first three are shown.
			if (urls.size() >= 3) {  //该枝条含有超过两张图片
				holder.flRoot.setVisibility(View.VISIBLE);
				holder.flRoot_2.setVisibility(View.VISIBLE);
				holder.flRoot_3.setVisibility(View.VISIBLE);

				imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(0)), holder.sdvChild, 300);
				holder.sdvChild.setOnClickListener(clickListener);
				imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(1)), holder.sdvChild_2, 300);
				holder.sdvChild_2.setOnClickListener(clickListener);
				imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(2)), holder.sdvChild_3, 300);
				holder.sdvChild_3.setOnClickListener(clickListener);

				RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 与父控件顶部对齐
				layoutParamsTitle.bottomMargin = smallMargin;
				holder.tvChildTitle.setLayoutParams(layoutParamsTitle);

				// Three equal squares in a row, e.g. (1080-6*30)/3=300px, placed left, centre and
				// right under the title.
				RelativeLayout.LayoutParams picLayoutParams = new RelativeLayout.LayoutParams((screenWidth - 6 * smallMargin) / 3, (screenWidth - 6 * smallMargin) / 3); // 调整大小
				picLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); // 与父控件左侧对齐
				holder.flRoot.setLayoutParams(picLayoutParams);

				RelativeLayout.LayoutParams picLayoutParams_2 = new RelativeLayout.LayoutParams((screenWidth - 6 * smallMargin) / 3, (screenWidth - 6 * smallMargin) / 3); 
																// 调整大小
				picLayoutParams_2.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams_2.addRule(RelativeLayout.CENTER_HORIZONTAL); // 与父控件水平居中对齐
				holder.flRoot_2.setLayoutParams(picLayoutParams_2);

				RelativeLayout.LayoutParams picLayoutParams_3 = new RelativeLayout.LayoutParams((screenWidth - 6 * smallMargin) / 3, (screenWidth - 6 * smallMargin) / 3); 
																// 调整大小
				picLayoutParams_3.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams_3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // 在父控件右侧对齐
				holder.flRoot_3.setLayoutParams(picLayoutParams_3);
			} else if (urls.size() == 2) {  //该枝条含有两张图片
				holder.flRoot.setVisibility(View.VISIBLE);
				holder.flRoot_2.setVisibility(View.VISIBLE);
				holder.flRoot_3.setVisibility(View.GONE);
				imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(0)), holder.sdvChild, 300);
				holder.sdvChild.setOnClickListener(clickListener);
				imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(1)), holder.sdvChild_2, 300);
				holder.sdvChild_2.setOnClickListener(clickListener);

				RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 与父控件顶部对齐
				layoutParamsTitle.bottomMargin = smallMargin;
				holder.tvChildTitle.setLayoutParams(layoutParamsTitle);

				RelativeLayout.LayoutParams picLayoutParams = new RelativeLayout.LayoutParams((screenWidth - 6 * smallMargin) / 3, (screenWidth - 6 * smallMargin) / 3); // 调整大小
				picLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); // 与父控件左侧对齐
				holder.flRoot.setLayoutParams(picLayoutParams);

				RelativeLayout.LayoutParams picLayoutParams_2 = new RelativeLayout.LayoutParams((screenWidth - 6 * smallMargin) / 3, (screenWidth - 6 * smallMargin) / 3); // 调整大小
				picLayoutParams_2.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams_2.addRule(RelativeLayout.CENTER_HORIZONTAL); // 与父控件水平居中对齐
				holder.flRoot_2.setLayoutParams(picLayoutParams_2);
			} else if (urls.size() == 1) {  //若只含有一张图片
				holder.flRoot.setVisibility(View.VISIBLE);
				holder.flRoot_2.setVisibility(View.GONE);
				holder.flRoot_3.setVisibility(View.GONE);
				// For a video the image is not loaded and no listener is set here, so the cover
				// stays and the video listener below takes over.
				if (!ViewUtils.toBoolean(articlesBean.getIs_video_site())) {
					imageLoader.loadResized(ImageUriBuilder.toUri(urls.get(0)), holder.sdvChild, 300);
					holder.sdvChild.setOnClickListener(clickListener);
				}

				RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParamsTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 与父控件顶部对齐
				layoutParamsTitle.bottomMargin = smallMargin;
				holder.tvChildTitle.setLayoutParams(layoutParamsTitle);

				RelativeLayout.LayoutParams picLayoutParams = new RelativeLayout.LayoutParams((screenWidth - 4 * smallMargin) / 2, (screenWidth - 4 * smallMargin) / 2); // 调整大小
				picLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_child_title); // 在tvChildTitle的下方
				picLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT); // 与父控件左侧对齐
				holder.flRoot.setLayoutParams(picLayoutParams);
			} else { // 没有图片
				holder.flRoot.setVisibility(View.VISIBLE);
				holder.flRoot_2.setVisibility(View.GONE);
				holder.flRoot_3.setVisibility(View.GONE);
			}
		} else {
			// With null urls the first frame's visibility is left as it was.
			holder.flRoot_2.setVisibility(View.GONE);
			holder.flRoot_3.setVisibility(View.GONE);
		}

		// 合集视频
		if (ViewUtils.toBoolean(articlesBean.getIs_video_site()) && ViewUtils.toBoolean(articlesBean.getOriginal())) {
			holder.sdvChild.setOnClickListener(new SubscribedArticleVideoClickListener(this, urls));
		} else if (ViewUtils.toBoolean(articlesBean.getIs_video_site()) && !ViewUtils.toBoolean(articlesBean.getOriginal())) { // 短文视频
			holder.sdvChild.setOnClickListener(new SubscribedArticleClickListener(this, articlesBean));
		}

		// 显示/隐藏枝条描述
		String desc = articlesBean.getEditor_comment();
		// An empty or missing editor comment hides the description.
		if (ViewUtils.isNotEmpty(desc)) {
			holder.tvDesc.setText(desc);
			holder.tvDesc.setVisibility(View.VISIBLE);
		} else {
			holder.tvDesc.setVisibility(View.GONE);
		}

		// The position and bean are stored as tags so the shared onClick can tell which row was
		// tapped; the position is the one at bind time.
		holder.llLike.setOnClickListener(this);
		holder.llLike.setTag(R.string.ItemPositon, position);
		holder.llLike.setTag(R.string.ItemBean, articlesBean);
				
		
		List<TopicBean> topic = articlesBean.getBc_topics();
		// With no topics the header is hidden, so it never keeps the values of the item that last
		// used this holder.
		if (topic != null && topic.size() > 0) {
			TopicBean t = topic.get(0);
			holder.rlTopicRoot.setVisibility(View.VISIBLE);

			// 设置果篮头像
			imageLoader.loadResized(ImageUriBuilder.toUri(t.getCover_filename()), holder.sdvHead, 35);
			holder.tvTitle.setText(t.getName());
			holder.rlTopicRoot.setOnClickListener(new SubscribedTopicClickListener(this, t));
		} else {
			holder.rlTopicRoot.setVisibility(View.GONE);
		}
		// Same tags as on llLike, read back by the row branch of onClick.
		holder.llRoot.setOnClickListener(this);
		holder.llRoot.setTag(R.string.ItemPositon, position);
		holder.llRoot.setTag(R.string.ItemBean, articlesBean);
		

	}
	@Override
	public int getItemType(int position) {
		// Every row uses the same layout, so one view type serves all positions.
		return 0;
	}

	@Override
	public void onClick(View view) {
		// 喜欢
		if (view.getId() == R.id.ll_like) {
			int position = (int) view.getTag(R.string.ItemPositon);
			ArticleBean bean = (ArticleBean) view.getTag(R.string.ItemBean);
			// The count is parsed from the string stored in the bean, e.g. "12" becomes "11" when
			// unliking and "13" when liking; a non-numeric count throws NumberFormatException
			// before anything changes.
			int likeCount = Integer.parseInt(articles.get(position).getBc_article_likes_count());
			// The liked check reads the tagged bean while the updates go through
			// articles.get(position); both are the bound article as long as the list has not been
			// reordered since that bind.
			if (ViewUtils.toBoolean(bean.getIs_liked())) {
				articles.get(position).setIs_liked("0");
				articles.get(position).setBc_article_likes_count(String.valueOf(--likeCount));
			} else {
				articles.get(position).setIs_liked("1");
				articles.get(position).setBc_article_likes_count(String.valueOf(++likeCount));
			}
			// The request is sent after the local change, and notifyItemChanged rebinds the row to
			// show the new icon and count.
			actionService.toggleArticleLike(bean.getId());
			notifyItemChanged(position);

			// 文章详情
		} else if (view.getId() == R.id.ll_root) {
			ArticleBean bean = (ArticleBean) view.getTag(R.string.ItemBean);
			int position = (int) view.getTag(R.string.ItemPositon);
			// 非枝条原创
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

			// The read mark is written after the activity starts and is passed the adapter and
			// position along with the bean.
			readStateManager.markArticleRead(bean, database, this, position);
		}

	}

	/**
	 * All fields are assigned by ButterKnife.bind in the constructor, so each id must exist in
	 * item_subscribed_article.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.sdv_head) SimpleDraweeView sdvHead;
		@BindView(R.id.tv_title) TextView tvTitle;
		@BindView(R.id.rl_topic_root) RelativeLayout rlTopicRoot;
		@BindView(R.id.tv_desc) TextView tvDesc;
		@BindView(R.id.sdv_child) SimpleDraweeView sdvChild;
		@BindView(R.id.tv_child_title) TextView tvChildTitle;
		@BindView(R.id.iv_like) ImageView ivLike;
		@BindView(R.id.tv_liek_amount) TextView tvLiekAmount;
		@BindView(R.id.tv_read_amount) TextView tvReadAmount;
		@BindView(R.id.ll_like) LinearLayout llLike;
		@BindView(R.id.tv_time) TextView tvTime;
		@BindView(R.id.ll_root) LinearLayout llRoot;
		@BindView(R.id.iv_video) ImageView ivVideo;
		@BindView(R.id.iv_lcon) ImageView ivIcon;
		@BindView(R.id.fl_root) FrameLayout flRoot;
		@BindView(R.id.fl_root_2) FrameLayout flRoot_2;
		@BindView(R.id.sdv_child_2) SimpleDraweeView sdvChild_2;
		@BindView(R.id.fl_root_3) FrameLayout flRoot_3;
		@BindView(R.id.sdv_child_3) SimpleDraweeView sdvChild_3;


		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
