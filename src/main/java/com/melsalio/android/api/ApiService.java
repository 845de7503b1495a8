/*
 * Builds and sends the app's server API requests. Each public method fills a HashMap with app_key
 * and its own fields, usually the stored session and, when one is stored, the push registration
 * id. It then signs the map with ParamSigner, stores the result under "sign", and hands the URL
 * plus QueryBuilder's query to the HttpClient with a request id that differs for each method.
 * Results come back only through the ResponseListener given to the constructor, which tells
 * requests apart by that id. Every GET passes false to QueryBuilder and every POST or PUT passes
 * true.
 */
package com.melsalio.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsalio.android.MyApplication;
import com.melsalio.android.util.InstallationId;
import com.melsalio.android.util.ParamSigner;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class ApiService {

    /**
     * A new client is made per ApiService, so cancelAll on this instance only reaches calls made
     * through it.
     */
    private HttpClient client;
    private Context context;
    /**
     * Source of the preferences read by getRegistrationId and of the system version string copied
     * into deviceType.
     */
    private MyApplication app;
    //设备类型
    private String deviceType;


    /**
     * The cast assumes the application object is a MyApplication; any other class throws
     * ClassCastException here. deviceType is read once, so it holds whatever
     * MyApplication.onCreate stored before this point, such as "android.VERSION-28".
     */
    public ApiService(Context context, ResponseListener listener) {
        super();
        client = new HttpClient(context, listener);
        app = (MyApplication) context.getApplicationContext();
        deviceType = app.getSystemVersion();
        this.context = context;
    }

    /**
     * Returns the id MyApplication.onCreate saved under "JPushRegisterID". It is null while prefs
     * is unset and an empty string when the key was never written. Callers read it twice, once to
     * test and once to put, so each read goes to the preferences again.
     */
    private String getRegistrationId() {

        SharedPreferences prefs = app.getPrefs();
        String value = null;
        if (prefs != null) {
            value = prefs.getString("JPushRegisterID", "");
        }
        return value;
    }

    private String getDeviceId() {
        // Only loadFeedRange uses this, as its uuid parameter.
        return InstallationId.getInstallationId(context);
    }

    /**
     * GET with request id 0 for one page of the article list. For example, page 2 with an empty
     * stored registration id sends app_key, session, page=2 and sign, with no registrationID.
     */
    public void loadPageList(int page) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("page", page);
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        // Signing must follow every other put, because the sign is computed from the map as it
        // stands here. A field added after this line would be sent without being covered, and the
        // sign never includes itself.
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        // ApiUrls supplies the base URL, and QueryBuilder appends a query built from the same map,
        // sign included.
        String defaultUrl = ApiUrls.articleList() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 0);
    }

    /**
     * POST with request id 1 for an SMS code. It sends only app_key and mobile, with no session or
     * registration id.
     */
    public void sendSmsCode(String mobile) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("mobile", mobile);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.register() +
                QueryBuilder.buildQuery(params, app, true);

        // For POST the same map goes both into the URL query and into the form body. HttpClient
        // calls toString on every value, so a null mobile throws NullPointerException before
        // anything is sent.
        client.post(defaultUrl, 1, params);
    }


    /**
     * POST with request id 33, carrying the registry id and mobile only, with no session or
     * registration id.
     */
    public void bindMobile(int registryId, String mobile) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("mobile", mobile);
        params.put("registry_id", registryId);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.registerAuth() +
                QueryBuilder.buildQuery(params, app, true);

        client.post(defaultUrl, 33, params);
    }

    /**
     * POST with request id 3 that asks again for the code of an existing registry id. It sends
     * only app_key and registry_id.
     */
    public void resendCode(int registryId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("registry_id", registryId);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.registerResend() +
                QueryBuilder
                        .buildQuery(params, app, true);

        client.post(defaultUrl, 3, params);
    }

    /**
     * POST with request id 4 carrying the registry id and the code the user entered.
     * registrationID is added when one is stored.
     */
    public void verifyCode(int registryId, String code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("registry_id", registryId);
        params.put("verification_code", code);
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.registerVerify() +
                QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 4, params);
    }

    /**
     * POST with request id 5 that finishes registration. password_confirmation is always set from
     * password, so the two values sent always match.
     */
    public void register(int registryId, String registry_token, String nickname,
                         String password, String avatar) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("registry_id", registryId);
        params.put("registry_token", registry_token);
        params.put("nickname", nickname);
        params.put("password", password);
        params.put("password_confirmation", password);
        // Left out when null, because HttpClient.post calls toString on every value and a null
        // would throw.
        if (avatar != null) {
            params.put("avatar", avatar);
        }
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.registerComplete() + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 5, params);

    }

    /**
     * POST with request id 6. The username argument is sent under the "mobile" key.
     */
    public void login(String username, String password) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("mobile", username);
        params.put("password", password);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.login() + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 6, params);
    }

    /**
     * GET with request id 7, signed over app_key alone, with no session and no registration id.
     */
    public void loadQiniuToken() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.qiniuToken() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 7);
    }

    /**
     * GET with request id 8 for the user tied to the stored session. No registration id is sent.
     */
    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.userInfo() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 8);
    }

    //获取订阅的话题
    public void loadSubscribedTopics(int page) {

        // GET with request id 9 for one page of subscribed topics.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("page", page);
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.subscribedTopic() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 9);
    }

    /**
     * Cancels only calls started through this instance's client, and for each request id only the
     * latest call, because the client stores one call per id.
     */
    public void cancelAll() {
        client.cancelAll();
    }

    // 仅在有 registrationID 时发送请求
    public void setTopicStatus(int status, int topicId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("status", status);
        params.put("topicID", topicId);
        // When no registration id is stored, nothing is sent and the listener gets neither
        // callback for id 10. Signing happens inside the branch, after registrationID has been
        // added.
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
            String sign = ParamSigner.sign(params);

            params.put("sign", sign);
            String defaultUrl = ApiUrls.topicUpdatePush() + QueryBuilder.buildQuery(params, app,
                    true);
            // Sent as PUT with request id 10.
            client.put(defaultUrl, 10, params);
        }
    }

    //喜欢的帖子列表
    public void loadLikedArticles(int page) {
        // GET with request id 12 for one page of liked articles. Unlike most GETs here, it never
        // adds registrationID.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("page", page);
        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.likeList() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 12);
    }

    /**
     * GET with request id 13 for one article by id.
     */
    public void loadDetail(int id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("id", id);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.articleDetail() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 13);
    }

    /**
     * POST with request id 14 carrying the article id and session, with no registration id.
     */
    public void toggleArticleLike(int id) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("id", id);
        params.put("session", SessionStore.readSession(context));


        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.likeArticle() + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 14, params);
    }

    /**
     * GET with request id 15 for one SKU by id, sent under the key "id".
     */
    public void loadSkuDetail(int skuId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("id", skuId);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.skuDetail() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 15);
    }

    /**
     * GET with request id 16 for one topic, keyed by topicID.
     */
    public void loadTopicDetail(int topicId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("topicID", topicId);


        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }


        String sign = ParamSigner.sign(params);
        params.put("sign", sign);
        String defaultUrl = ApiUrls.topicDetail() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 16);
    }

    /**
     * GET with request id 18 for one page of a topic's posts. sort is passed through as the
     * integer the caller gives.
     */
    public void loadTopicPosts(int topicId, int page, int sort) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("topicID", topicId);
        params.put("sort", sort);
        params.put("page", page);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.topicArticleList()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 18);
    }

    /**
     * POST with request id 19 to the topic subscribe endpoint.
     */
    public void likeTopic(int topicId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("topicID", topicId);
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.topicSubscribe()
                + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 19, params);
    }

    /**
     * The matching call to the unsubscribe endpoint is sent as PUT with request id 20, not as POST
     * like likeTopic.
     */
    public void unlikeTopic(int topicId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("topicID", topicId);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.topicUnsubscribe()
                + QueryBuilder.buildQuery(params, app, true);
        client.put(defaultUrl, 20, params);
    }

    /**
     * GET with request id 22 for the discovery data, using the session and, when stored, the
     * registration id.
     */
    public void loadDiscovery() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.discovery() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 22);
    }

    /**
     * 注册设备
     */
    public void registerDevice() {

        // POST with request id 23. Like setTopicStatus, it sends only when a registration id is
        // stored.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        // Without a stored id the method returns without sending, and the listener hears nothing.
        // device_type is added inside this branch, before signing, so it is covered by the sign.
        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
            params.put("device_type", deviceType);

            String sign = ParamSigner.sign(params);
            params.put("sign", sign);

            String defaultUrl = ApiUrls.registerDevice()
                    + QueryBuilder.buildQuery(params, app, true);
            client.post(defaultUrl, 23, params);
        }
    }

    /**
     * 加载分类的话题列表
     */
    public void loadCategoryTopics(int page, int categoryId) {

        // GET with request id 24 for one page of topics, optionally limited to a category.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        // A categoryId of 0 leaves the key out entirely. For example, loadCategoryTopics(1, 0)
        // sends page=1 and no category_id.
        if (categoryId != 0) {
            params.put("category_id", categoryId);
        }
        params.put("page", page);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.moreTopics() + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 24);
    }

    /**
     * 获取分类帖子列表
     */
    public void loadSubscribedArticles(int page, int categoryId) {

        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        // Unlike in loadCategoryTopics, category_id is always sent here, even when it is 0.
        params.put("category_id", categoryId);
        params.put("page", page);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.subscribedArticle()
                + QueryBuilder.buildQuery(params, app, false);
        // GET with request id 26.
        client.get(defaultUrl, 26);
    }

    /**
     * 搜索帖子
     */
    public void searchArticles(String keyword, int page) {

        // GET with request id 27. The keyword goes into the map as given and is covered by the
        // sign.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        params.put("keyword", keyword);
        params.put("page", page);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.articleSearch()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 27);
    }

    /**
     * 搜索话题
     */
    public void searchTopics(String keyword, int page) {

        // GET with request id 28, built the same way as searchArticles but sent to the topic
        // search URL.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        params.put("keyword", keyword);
        params.put("page", page);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.topicSearch()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 28);
    }

    /**
     * 更新图片
     */
    public void updateAvatar(String url) {

        // POST with request id 29 carrying the new avatar value and the session. A null url would
        // throw when HttpClient.post calls toString on it.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("avatar", url);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.userAvatar()
                + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 29, params);
    }

    /**
     * 更新昵称
     */
    public void updateNickname(String nickname) {

        // POST with request id 30 carrying the new nickname and the session. A null nickname would
        // throw in HttpClient.post.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("nickname", nickname);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.userNickname()
                + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 30, params);
    }

    /**
     * 请求修改密码
     */
    public void requestPasswordReset(String mobile) {

        // POST with request id 31 with only app_key and mobile, and no session.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("mobile", mobile);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.userRecovery()
                + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 31, params);
    }

    /**
     * 修改密码
     */
    public void resetPassword(String mobile, String code, String password,
                              String confirmation) {

        // A mismatch shows a toast and sends nothing, so the listener never hears about id 32. A
        // null password throws NullPointerException here.
        if (!password.equals(confirmation)) {
            ToastUtils.showToast(context, "两次输入密码不一致!");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("app_key", "YOUR_APP_KEY");
            params.put("mobile", mobile);
            params.put("verification_code", code);
            params.put("password", password);
            // At this point confirmation equals password, so password is sent for both fields.
            params.put("password_confirmation", password);

            String sign = ParamSigner.sign(params);
            params.put("sign", sign);

            String defaultUrl = ApiUrls.userRecoveryReset()
                    + QueryBuilder.buildQuery(params, app, true);
            // POST with request id 32.
            client.post(defaultUrl, 32, params);
        }
    }

    /**
     * 登录微信
     */
    public void loginWithWechat(String authCode) {

        // POST with request id 34 that logs in with a WeChat auth code. No session is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        // auth_type is always "wechat" here. A null authCode would throw in HttpClient.post.
        params.put("auth_type", "wechat");
        params.put("auth_code", authCode);

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.loginAuth()
                + QueryBuilder.buildQuery(params, app, true);
        client.post(defaultUrl, 34, params);
    }

    /**
     * 加载新的订阅帖子
     */
    public void loadNewSubscribedArticles() {

        // GET with request id 35. It sends no page, only the session and, when stored, the
        // registration id.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.newSubscribedArticle()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 35);
    }

    /**
     * 加载推荐列表
     */
    public void loadRecommendedTopics() {

        // GET with request id 36 for the recommended topics.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.recommendedTopic()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 36);
    }

    /**
     * 加载分组列表
     */
    public void loadCategories() {

        // GET with request id 37 for the category list.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.categoryList()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 37);
    }

    /**
     * 排行榜
     */
    public void loadBoard(int type) {

        // GET with request id 38. page is fixed at 1, so this method can only ask for the first
        // page of a board.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("board", type);
        params.put("page", 1);
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.topicLeaderboard()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 38);
    }

    /**
     * 加载已收藏的分类
     */
    public void loadSubscribedCategories() {

        // GET with request id 39 for the subscribed topic categories.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.subscribedTopicCategory()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 39);
    }

    /**
     * 加载动态
     */
    public void loadFeedRange(int page, String before, String after,
                              String exclude) {

        // GET with request id 40. before, after and exclude are put even when null; because this
        // is a GET, HttpClient never calls toString on them.
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("session", SessionStore.readSession(context));
        params.put("page", page);
        params.put("before", before);
        params.put("after", after);
        params.put("exclude", exclude);

        if (ViewUtils.isNotEmpty(getRegistrationId())) {
            params.put("registrationID", getRegistrationId());
        }

        // The installation id is added before signing, so it is covered by the sign.
        params.put("uuid", getDeviceId());

        String sign = ParamSigner.sign(params);
        params.put("sign", sign);

        String defaultUrl = ApiUrls.recommendArticles()
                + QueryBuilder.buildQuery(params, app, false);
        client.get(defaultUrl, 40);
    }

}
