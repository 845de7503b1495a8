/*
 * Builds absolute endpoint URLs by appending fixed paths under /api/bc_v1/ to a host chosen at
 * call time. Each public method returns base() plus its own path, so changing the property
 * redirects every endpoint at once. The paths fall into groups: article, user (registration,
 * login, recovery, profile), subscribe, like, sku and an upload-token endpoint. Nothing is cached,
 * so a property set mid-run applies to the next URL built.
 */
package com.melsalio.android.api;

public class ApiUrls {

    /**
     * The host: the system property "melsalio.api.base" (e.g. "http://127.0.0.1:8080") when set,
     * else https://api.example. It is read on every call.
     */
    private static String base() {
        return System.getProperty("melsalio.api.base", "https://api.example");
    }

    public static String articleList() {
        return base() + "/api/bc_v1/article/articleList";
    }

    public static String register() {
        return base() + "/api/bc_v1/user/register";
    }

    public static String registerResend() {
        return base() + "/api/bc_v1/user/register/resend";
    }

    /**
     * The registration flow uses four sibling paths under /user/register: the base path, resend,
     * verify and complete. registerAuth below adds a fifth.
     */
    public static String registerVerify() {
        return base() + "/api/bc_v1/user/register/verify";
    }

    public static String registerComplete() {
        return base() + "/api/bc_v1/user/register/complete";
    }

    public static String login() {
        return base() + "/api/bc_v1/user/login";
    }

    public static String qiniuToken() {
        return base() + "/api/bc_v1/qiniu/token";
    }

    public static String userInfo() {
        return base() + "/api/bc_v1/user/info";
    }

    public static String subscribedTopic() {
        return base() + "/api/bc_v1/subscribe/subscribedTopic";
    }

    public static String topicUpdatePush() {
        return base() + "/api/bc_v1/subscribe/topicUpdatePush";
    }

    public static String likeList() {
        return base() + "/api/bc_v1/like/list";
    }

    public static String articleDetail() {
        return base() + "/api/bc_v1/article/articleDetail";
    }

    public static String likeArticle() {
        return base() + "/api/bc_v1/like/article";
    }

    public static String skuDetail() {
        return base() + "/api/bc_v1/sku/skuDetail";
    }

    public static String topicDetail() {
        return base() + "/api/bc_v1/article/topicDetail";
    }

    public static String topicArticleList() {
        return base() + "/api/bc_v1/article/topicArticleList";
    }

    public static String topicSubscribe() {
        return base() + "/api/bc_v1/subscribe/topicSubscribe";
    }

    /**
     * The server sees the path string, not the method name, so the capital S in topicUnSubscribe
     * must be kept as written.
     */
    public static String topicUnsubscribe() {
        return base() + "/api/bc_v1/subscribe/topicUnSubscribe";
    }

    public static String discovery() {
        return base() + "/api/bc_v1/article/discovery";
    }

    public static String registerDevice() {
        // The path segment registDevice is spelled differently from the method name. Only the
        // string is sent, so it must be kept as written.
        return base() + "/api/bc_v1/user/registDevice";
    }

    public static String moreTopics() {
        return base() + "/api/bc_v1/article/moreTopics";
    }

    public static String subscribedArticle() {
        return base() + "/api/bc_v1/subscribe/subscribedArticle";
    }

    public static String articleSearch() {
        return base() + "/api/bc_v1/article/articleSearch";
    }

    public static String topicSearch() {
        return base() + "/api/bc_v1/article/topicSearch";
    }

    public static String userAvatar() {
        return base() + "/api/bc_v1/user/info/avatar";
    }

    public static String userNickname() {
        return base() + "/api/bc_v1/user/info/nickname";
    }

    public static String userRecovery() {
        return base() + "/api/bc_v1/user/recovery";
    }

    public static String userRecoveryReset() {
        return base() + "/api/bc_v1/user/recovery/reset";
    }

    public static String registerAuth() {
        return base() + "/api/bc_v1/user/register/auth";
    }

    public static String loginAuth() {
        return base() + "/api/bc_v1/user/login/auth";
    }

    public static String newSubscribedArticle() {
        return base() + "/api/bc_v1/subscribe/newSubscribedArticle";
    }

    public static String recommendedTopic() {
        return base() + "/api/bc_v1/subscribe/recommendedTopic";
    }

    public static String categoryList() {
        return base() + "/api/bc_v1/article/categoryList";
    }

    public static String subscribedTopicCategory() {
        return base() + "/api/bc_v1/subscribe/subscribedTopicCategory";
    }

    public static String topicLeaderboard() {
        return base() + "/api/bc_v1/article/topicLeaderboard";
    }

    public static String recommendArticles() {
        return base() + "/api/bc_v1/article/recommendArticles";
    }
}
