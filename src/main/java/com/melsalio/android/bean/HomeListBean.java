package com.melsalio.android.bean;

import java.util.List;

/**
 * Home feed page: the topic strip and the article list. Each list stays null until set.
 */
public class HomeListBean extends BaseBean {

    private List<TopicBean> topics;

    /**
     * Null until set, so check both lists before iterating.
     */
    private List<ArticleBean> results;

    public List<TopicBean> getTopics() {
        return topics;
    }

    public List<ArticleBean> getResults() {
        return results;
    }
}
