/*
 * A share sheet that sends one Shareable to QQ, WeChat chat or moments, or Weibo, or copies its
 * link to the clipboard. The constructor binds each option to onClick and creates the WeChat and
 * QQ API clients. onClick routes to one share method and then always closes the popup. Weibo
 * sharing needs a valid stored access token; without one it starts SSO authorization, and the
 * hosting activity must pass the result to onActivityResult. The context is cast to Activity for
 * QQ and Weibo, so it must be one.
 */
package com.melsalio.android.view.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.melsalio.android.Constants;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.base.AnimationType;
import com.melsalio.android.base.BasePopupWindow;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.util.AccessTokenHelper;
import com.melsalio.android.util.LogUtil;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ShareDialog extends BasePopupWindow {
    private IWXAPI wxApi;
    private Tencent qqApi;
    Context context;
    private Shareable shareable;
    /**
     * Set only once authorizeWeibo runs; until then onActivityResult does nothing.
     */
    private SsoHandler mSsoHandler;
    private View contentView;

    public ShareDialog(Context context, Shareable shareable) {
        super(context);
        this.context = context;
        this.shareable = shareable;
        contentView = getContentView();
        bindViews(contentView);
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    private void bindViews(View contentView) {
        // The title is stretched to the full screen width.
        contentView.findViewById(R.id.tv_title).getLayoutParams().width = ViewUtils.getScreenWidth(context);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_wechat).setOnClickListener(this);
        contentView.findViewById(R.id.tv_wechat_zone).setOnClickListener(this);
        contentView.findViewById(R.id.tv_q_zone).setOnClickListener(this);
        contentView.findViewById(R.id.tv_link).setOnClickListener(this);
        contentView.findViewById(R.id.ll_weibo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Whichever option is tapped, the popup is dismissed after the switch; an unlisted id only
        // dismisses.
        switch (id) {
            case R.id.tv_qq:
                shareToQq(false);
                break;
            case R.id.tv_wechat:
                // true selects the WeChat chat scene; the moments option below passes false, which
                // selects the timeline scene.
                shareToWeChat(true);
                break;
            case R.id.ll_weibo:

                shareWeibo();

                break;
            case R.id.tv_wechat_zone:
                shareToWeChat(false);
                break;
            case R.id.tv_q_zone:
                shareToQq(true);
                break;
            case R.id.tv_link:
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The share URL is copied as plain text under the label "copy", then a short
                // confirmation toast is shown.
                ClipData cd = ClipData.newPlainText("copy", shareable.shareUrl);
                manager.setPrimaryClip(cd);
                Toast.makeText(context, "复制成功!", Toast.LENGTH_SHORT).show();
                break;
        }
        dismiss();
    }

    /**
     * Holds the token read by the last shareWeibo call or parsed by the last authorization.
     */
    Oauth2AccessToken mAccessToken;


    /**
     * Sends right away when the stored token is still valid. Otherwise it only starts
     * authorization, and the message goes out on a later call once the token has been saved.
     */
    public void shareWeibo() {
        mAccessToken = AccessTokenHelper.getToken(context);
        if (mAccessToken.isSessionValid()) {
            sendWeiboMessage();
        } else {
            authorizeWeibo();
        }
    }

    /**
     * Must be called from the hosting activity's onActivityResult so the SSO handler can finish a
     * Weibo login.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSsoHandler != null)
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

    public void authorizeWeibo() {
        AuthInfo mAuthInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://203.0.113.2:3000/callback", Constants.SCOPE);
        // SsoHandler takes an Activity, so the context is cast here.
        mSsoHandler = new SsoHandler((Activity) context, mAuthInfo);
        mSsoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(final Bundle values) {
                mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                // A valid token is saved for later shares. An invalid one leaves only the returned
                // code, which is logged.
                if (mAccessToken.isSessionValid())
                    AccessTokenHelper.saveToken(context, mAccessToken);
                else {
                    String code = values.getString("code");
                    LogUtil.log("微博code", code);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
                LogUtil.logException(e);
            }
        });
    }

    public void sendWeiboMessage() {
        // The message carries the title as text, the bitmap as image, and a webpage card built
        // from the same shareable.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        textObject.text = shareable.title;
        weiboMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareable.bitmap);
        weiboMessage.imageObject = imageObject;
        weiboMessage.mediaObject = createWebpageObject();

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the request's transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;


        AuthInfo authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://203.0.113.2:3000/callback", Constants.SCOPE);
        Oauth2AccessToken accessToken = AccessTokenHelper
                .getToken(context.getApplicationContext());
        // With no stored token, an empty string is passed as the token.
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        MyApplication application = (MyApplication) context.getApplicationContext();
        // A token returned by the API replaces the stored one; errors and cancel are ignored.
        WeiboAuthListener weiboAuthListener = new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle bundle) {
                Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
                AccessTokenHelper.saveToken(context.getApplicationContext(), newToken);

            }

            @Override
            public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
            }

            @Override
            public void onCancel() {
            }
        };
        // Sending goes through the Weibo API object held by MyApplication, so the application
        // context must be that class.
        application.getWeiboApi().sendRequest((Activity) context, request, authInfo, token, weiboAuthListener);
    }

    private WebpageObject createWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID identifies each webpage object.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareable.title;
        mediaObject.description = shareable.desc;
        mediaObject.setThumbImage(shareable.bitmap);
        mediaObject.actionUrl = shareable.shareUrl;
        mediaObject.defaultText = "Webpage 默认文案";

        return mediaObject;
    }

    public void shareToQq(boolean isQZone) {
        Bundle bundle = new Bundle();
        if (isQZone)
            bundle.putInt("req_type", 1);
        else
            bundle.putInt("req_type", 1);

        bundle.putString("title", shareable.title);
        bundle.putString("summary", shareable.desc);
        bundle.putString("targetUrl", shareable.shareUrl);
        bundle.putString("imageUrl", shareable.imgUrl);
        bundle.putString("appName", "示例应用");
        // No result listener is passed, so QQ share outcomes are not reported back here.
        qqApi.shareToQQ((Activity) context, bundle, null);
    }

    public void shareToWeChat(boolean isFriend) {

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareable.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareable.title;
        msg.description = shareable.desc;
        // The WeChat card needs the bitmap as its thumbnail. Without it the share stops with a
        // toast and a log entry, and nothing is sent.
        if (shareable.bitmap == null) {
            ToastUtils.showToast(context, "请稍后!");
            LogUtil.log("微信分享失败", "bitmap为空!");
            return;
        }
        msg.setThumbImage(shareable.bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // true sends to a single chat (WXSceneSession); false posts to the timeline.
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * Appends the current millisecond time to the type, so "webpage" and 12345 give
     * "webpage12345". A null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share;
    }

    @Override
    public boolean isBlurBackground() {
        return false;
    }

    @Override
    public AnimationType getAnimationType() {
        return AnimationType.TRANSLATE;
    }


    @Override
    public int getAnchorViewId() {
        return R.id.parent;
    }
}
