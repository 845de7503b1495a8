/*
 * Sets up process-wide state when the Android application starts: image loading, the shared
 * preferences file, a device version string, logging, push, the Testin agent, the trade SDK, and
 * the WeChat and Weibo share clients. Everything runs in onCreate in a fixed order. The push
 * registration id is written into the preferences right after push init, so ApiService can read it
 * later. Other classes reach the preferences through the static prefs field or getPrefs, and the
 * share clients through wxApi and getWeiboApi.
 */
package com.melsalio.android;

import android.content.SharedPreferences;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.nb.android.trade.AliTradeSDK;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.testin.agent.TestinAgent;

public class MyApplication extends MultiDexApplication {

    /**
     * Static, so it can be reached without an application instance. It is null until onCreate
     * assigns it, which is why ApiService.getRegistrationId checks it for null.
     */
    public static SharedPreferences prefs;
    public IWXAPI wxApi;
    private String systemVersion;
    private IWeiboShareAPI weiboApi;

    public String getSystemVersion() {
        return systemVersion;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        b.a.a.a_2.a(this);
        Fresco.initialize(this);

        prefs = getSharedPreferences("melsalio.shared", MODE_PRIVATE);
        // For example, SDK_INT 28 gives "android.VERSION-28". ApiService copies this once into
        // deviceType and sends it as device_type when registering the device.
        systemVersion = "android.VERSION-" + Build.VERSION.SDK_INT;

        // Gives the Logger a fresh printer under the app's tag before the SDKs below start logging.
        Logger.init("com.melsalio");

        // 设置开启日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(this);
        // ApiService sends this id as registrationID (push on/off, device registration)
        prefs.edit().putString("JPushRegisterID", JPushInterface.getRegistrationID(this)).apply();

        // 初始化TestIn平台
        TestinAgent.init(this, "YOUR_TESTIN_APP_KEY", "");

        // 阿里百川
        AliTradeSDK.asyncInit(this, "YOUR_ALIBC_APP_KEY", new AliTradeInitListener(this));


        initWechat();

        initWeibo();
    }

    private void initWechat() {

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * Uses the client created in initWechat, so it can only work after onCreate has run.
     */
    public void unregisterWechat() {
        wxApi.unregisterApp();
    }

    public void destroyAliTrade() {
        AliTradeSDK.destory();
    }

    public void initWeibo() {

        // Calling initWeibo again replaces the stored client with a new one.
        weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp(); // 将应用注册到微博客户端
    }

    public IWeiboShareAPI getWeiboApi() {
        return weiboApi;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
