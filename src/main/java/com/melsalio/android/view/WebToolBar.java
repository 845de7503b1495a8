/*
 * A title bar for web page screens that inflates its own layout and handles clicks on its back,
 * title, share and like controls. Callers feed it state through setBean, setNetApiUtils and
 * setShareData. The title, share and like handlers check that state for null and do nothing when
 * it is missing. The like button changes the bean's liked flag and icon locally before it sends
 * the toggle request. The back button and the share image loading treat the context as the hosting
 * activity.
 */
package com.melsalio.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.LoginSelectionActivity;
import com.melsalio.android.activity.RecommandTopicActivity;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.net.HomePresenter;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.LoginUtils;

/**
 * 封装WebView顶部的title bar
 */

public class WebToolBar extends RelativeLayout implements View.OnClickListener {
	private Context context;
	private HomePresenter netApiUtils;
	private Shareable shareData;
	private ImageView backView, shareView, likeView;
	private TextView titleView;
	private View divider;
	private XindeDetailBean bean;

	public WebToolBar(Context context) {
		super(context);
		initView(context);
	}

	public WebToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public WebToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Every constructor calls this. The layout is inflated with this view as its root, so the
	 * child lookups search the toolbar's own subtree.
	 */
	private void initView(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_webview_toolbar, this);
		backView = (ImageView) view.findViewById(R.id.iv_back);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		shareView = (ImageView) view.findViewById(R.id.iv_share);
		likeView = (ImageView) view.findViewById(R.id.iv_like);
		divider = view.findViewById(R.id.line);
		backView.setOnClickListener(this);
		shareView.setOnClickListener(this);
		likeView.setOnClickListener(this);
		titleView.setOnClickListener(this);
	}

	/** 设置标题 */
	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * The bean must not be null. The like icon is set from its liked flag right away, so the icon
	 * matches the data before the user taps it.
	 */
	public void setBean(XindeDetailBean bean) {
		this.bean = bean;
		if (DisplayUtils.isTrue(bean.getIs_liked())) {
			likeView.setBackgroundResource(R.drawable.like_pink);
		} else {
			likeView.setBackgroundResource(R.drawable.like_gray_stroke);
		}
	}

	/** 设置网络请求工具 */
	public void setNetApiUtils(HomePresenter netApiUtils) {
		this.netApiUtils = netApiUtils;
	}

	/** 通知WebToolBar设置分享数据 */
	public void setShareData(Shareable shareData) {
		this.shareData = shareData;
	}

	/**
	 * When the share data has no bitmap, the hosting activity is asked to load the image from
	 * imgUrl, and only the two activity types checked here are asked. The popup is shown straight
	 * after, either way.
	 */
	public void showShareDialog() {
		if (shareData != null) {
			if (shareData.bitmap == null) {
				if (context instanceof ArticleDetailActivity) {
					((ArticleDetailActivity) context).loadShareImage(shareData.imgUrl);
				} else if (context instanceof ArticleOriginActivity) {
					((ArticleOriginActivity) context).loadShareImage(shareData.imgUrl);
				}
			}
			SharePopup sharePopup = new SharePopup(context, shareData);
			sharePopup.showAtLocation(shareView, Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title:
			// The title opens the recommended topics screen only when the bean lists at least one
			// topic.
			if (bean != null && bean.getRecommended_topics() != null && bean.getRecommended_topics().size() > 0) {
				Intent intent = new Intent(context, RecommandTopicActivity.class);
				intent.putExtra(IntentKeys.DETAIL_BEAN, bean);
				context.startActivity(intent);
			}
			break;
		case R.id.iv_back:
			((Activity) context).finish();
			break;
		case R.id.iv_share:
			showShareDialog();
			break;
		case R.id.iv_like:
			// A user who is not logged in is sent to the login selection screen, and no like
			// request is sent.
			if (!LoginUtils.isLoggedIn(context)) {
				Intent intent = new Intent(context, LoginSelectionActivity.class);
				context.startActivity(intent);
			} else {
				if (bean != null && netApiUtils != null) {
					// For example, if is_liked is true, the bean becomes "0" and the icon turns
					// gray before toggleLike(id) is called. Both branches send the same toggle
					// call.
					if (DisplayUtils.isTrue(bean.getIs_liked())) {
						bean.setIs_liked("0");
						likeView.setBackgroundResource(R.drawable.like_gray_stroke);
						netApiUtils.toggleLike(bean.getId());
					} else {
						bean.setIs_liked("1");
						likeView.setBackgroundResource(R.drawable.like_pink);
						netApiUtils.toggleLike(bean.getId());
					}
				}
			}
			break;
		}
	}
}
