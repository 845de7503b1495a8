/*
 * Title bar for an article web page with back, title, share and like controls, all routed through
 * one click handler. Callers provide state through setters: setBean for the article and its like
 * flag, setNetApiUtils for the like request and setShareData for sharing. A control whose state is
 * missing does nothing when tapped. Like taps require a session and flip the local flag and icon
 * before the toggle request is sent.
 */
package com.melsalio.android.view.toolbar;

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

import com.melsalio.android.R;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.activity.ArticleOriginActivity;
import com.melsalio.android.activity.RecommandTopicActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.view.dialog.ShareDialog;

public class WebToolBar extends RelativeLayout implements View.OnClickListener {


    private ApiService netApi;
    /**
     * Set by setBean and read by the title and like handlers; each like toggle writes its flag
     * back.
     */
    private XindeDetailBean detailBean;
    private Shareable shareData;

    private ImageView backButton;
    private ImageView likeButton;
    private ImageView shareButton;
    private TextView titleView;
    private View divider;
    private Context context;
    /**
     * Created on the first share that has data, then reused; null before that.
     */
    private ShareDialog sharePopup;

    public WebToolBar(Context context) {
        super(context);
        init(context);
    }

    public WebToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WebToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot true, so the views found below are this bar's own children.
        View view = inflater.inflate(R.layout.view_webview_toolbar, this, true);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        shareButton = (ImageView) view.findViewById(R.id.iv_share);
        likeButton = (ImageView) view.findViewById(R.id.iv_like);
        divider = view.findViewById(R.id.line);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        // The title is clickable too and opens recommended topics when the bean has any.
        titleView.setOnClickListener(this);
    }


    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setBean(XindeDetailBean bean){
        // The bean must be non-null here. Its is_liked value selects the pink liked icon or the
        // gray outline icon.
        detailBean = bean;
        if (ViewUtils.toBoolean(detailBean.getIs_liked())) {
            likeButton.setBackgroundResource(R.drawable.like_pink);
        } else {
            likeButton.setBackgroundResource(R.drawable.like_gray_stroke);
        }
    }

    public void setNetApiUtils(ApiService utils){
        netApi = utils;
    }

    public void setShareData(Shareable data) {
        shareData = data;
    }

    public void share(){
        if (shareData != null) {
            // When the share data has no bitmap, the hosting activity is asked to broadcast the
            // path for imgUrl, but only if it is one of the two article screens.
            if (shareData.bitmap == null) {
                if (context instanceof ArticleDetailActivity)
                    ((ArticleDetailActivity) context).broadcastBitmapPath(shareData.imgUrl);
                else if (context instanceof ArticleOriginActivity)
                    ((ArticleOriginActivity) context).broadcastBitmapPath(shareData.imgUrl);
            }
            // Built once from the share data present at that moment. Later calls reuse it and show
            // it anchored to the share button at the bottom of the screen.
            if (sharePopup == null) {
                sharePopup = new ShareDialog(context, shareData);
            }
            sharePopup.showAtLocation(shareButton, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Returns null until share has created the dialog.
     */
    public ShareDialog getSharePop(){
        return sharePopup;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // Opens the topic screen only for a bean with a non-empty topic list; the whole
                // bean is sent as the "detailBean" extra.
                if (detailBean != null
                        && detailBean.getRecommended_topics() != null
                        && detailBean.getRecommended_topics().size() > 0) {
                    Intent intent = new Intent(context, RecommandTopicActivity.class);
                    intent.putExtra("detailBean", detailBean);
                    context.startActivity(intent);
                }
                break;
            // Requires an Activity context, or the cast fails.
            case R.id.iv_back:
                ((Activity)context).finish();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_like:
                // Without a session the tap only opens login and returns, leaving the like state
                // untouched.
                if (!SessionStore.isLoggedIn(context)) {
                    context.startActivity(new Intent(context, LoginSelectionActivity.class));
                    return;
                }
                if (detailBean != null && netApi != null) {
                    // Both branches send the same toggle request. They differ only in the local
                    // flag, stored as "1" or "0", and in the icon, and both of these change before
                    // the call.
                    if (ViewUtils.toBoolean(detailBean.getIs_liked())) {
                        detailBean.setIs_liked("0");
                        likeButton.setBackgroundResource(R.drawable.like_gray_stroke);
                        netApi.toggleArticleLike(detailBean.getId());
                    } else {
                        detailBean.setIs_liked("1");
                        likeButton.setBackgroundResource(R.drawable.like_pink);
                        netApi.toggleArticleLike(detailBean.getId());
                    }
                }
                break;
            default:
                break;
        }
    }
}
