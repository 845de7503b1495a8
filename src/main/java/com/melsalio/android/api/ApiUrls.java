package com.melsalio.android.api;

/**
 * Absolute endpoint URLs, all under the same host and "/api/bc_v1/" prefix. Each is built fresh
 * per call, so nothing here needs to be cached or reset.
 */
public class ApiUrls {

    public static String articleList() {
        return "https://api.example/api/bc_v1/article/articleList";
    }

    public static String register() {
        return "https://api.example/api/bc_v1/user/register";
    }

    public static String registerResend() {
        return "https://api.example/api/bc_v1/user/register/resend";
    }

    public static String registerVerify() {
        return "https://api.example/api/bc_v1/user/register/verify";
    }

    public static String registerComplete() {
        return "https://api.example/api/bc_v1/user/register/complete";
    }

    public static String login() {
        return "https://api.example/api/bc_v1/user/login";
    }

    public static String qiniuToken() {
        return "https://api.example/api/bc_v1/qiniu/token";
    }

    public static String userInfo() {
        return "https://api.example/api/bc_v1/user/info";
    }

    public static String subscribedTopic() {
        return "https://api.example/api/bc_v1/subscribe/subscribedTopic";
    }

    public static String topicUpdatePush() {
        return "https://api.example/api/bc_v1/subscribe/topicUpdatePush";
    }

    public static String likeList() {
        return "https://api.example/api/bc_v1/like/list";
    }

    public static String articleDetail() {
        return "https://api.example/api/bc_v1/article/articleDetail";
    }

    public static String likeArticle() {
        return "https://api.example/api/bc_v1/like/article";
    }

    public static String skuDetail() {
        return "https://api.example/api/bc_v1/sku/skuDetail";
    }

    public static String topicDetail() {
        return "https://api.example/api/bc_v1/article/topicDetail";
    }

    public static String topicArticleList() {
        return "https://api.example/api/bc_v1/article/topicArticleList";
    }

    public static String topicSubscribe() {
        return "https://api.example/api/bc_v1/subscribe/topicSubscribe";
    }

    /**
     * The server path is spelled "topicUnSubscribe" with a capital S, unlike the method name. Keep
     * the path text exact, because it must match the server route.
     */
    public static String topicUnsubscribe() {
        return "https://api.example/api/bc_v1/subscribe/topicUnSubscribe";
    }

    public static String discovery() {
        return "https://api.example/api/bc_v1/article/discovery";
    }

    /**
     * The path segment is "registDevice", not "registerDevice". Copy it verbatim when editing.
     */
    public static String registerDevice() {
        return "https://api.example/api/bc_v1/user/registDevice";
    }

    public static String moreTopics() {
        return "https://api.example/api/bc_v1/article/moreTopics";
    }

    public static String subscribedArticle() {
        return "https://api.example/api/bc_v1/subscribe/subscribedArticle";
    }

    public static String articleSearch() {
        return "https://api.example/api/bc_v1/article/articleSearch";
    }

    public static String topicSearch() {
        return "https://api.example/api/bc_v1/article/topicSearch";
    }

    /**
     * Avatar and nickname updates are sub-paths of the user info endpoint, so moving userInfo does
     * not move these two.
     */
    public static String userAvatar() {
        return "https://api.example/api/bc_v1/user/info/avatar";
    }

    public static String userNickname() {
        return "https://api.example/api/bc_v1/user/info/nickname";
    }

    public static String userRecovery() {
        return "https://api.example/api/bc_v1/user/recovery";
    }

    /**
     * Recovery and its reset step, like register and its resend, verify, complete and auth steps,
     * are separate URLs that share a parent path.
     */
    public static String userRecoveryReset() {
        return "https://api.example/api/bc_v1/user/recovery/reset";
    }

    public static String registerAuth() {
        return "https://api.example/api/bc_v1/user/register/auth";
    }

    public static String loginAuth() {
        return "https://api.example/api/bc_v1/user/login/auth";
    }

    public static String newSubscribedArticle() {
        return "https://api.example/api/bc_v1/subscribe/newSubscribedArticle";
    }

    public static String recommendedTopic() {
        return "https://api.example/api/bc_v1/subscribe/recommendedTopic";
    }

    public static String categoryList() {
        return "https://api.example/api/bc_v1/article/categoryList";
    }

    public static String subscribedTopicCategory() {
        return "https://api.example/api/bc_v1/subscribe/subscribedTopicCategory";
    }

    public static String topicLeaderboard() {
        return "https://api.example/api/bc_v1/article/topicLeaderboard";
    }

    /**
     * The plural "recommendArticles" differs from recommendedTopic's form. Each string must match
     * its server route as written.
     */
    public static String recommendArticles() {
        return "https://api.example/api/bc_v1/article/recommendArticles";
    }
}
