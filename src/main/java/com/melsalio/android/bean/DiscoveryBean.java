package com.melsalio.android.bean;

import java.util.List;

/**
 * Discovery tab: the topic list, the recommended topics and the banner ads. Each list stays null
 * until set.
 */
public class DiscoveryBean extends BaseBean {

    /**
     * topic and recommend_topics are separate lists of the same type; null-check each.
     */
    private List<TopicBean> topic;

    private List<TopicBean> recommend_topics;

    private List<AdBean> add;

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<TopicBean> getRecommend_topics() {
        return recommend_topics;
    }

    public List<AdBean> getAdd() {
        return add;
    }

    /**
     * One banner: it opens the topic when set, else the article.
     */
    public static class AdBean extends BaseBean {

        private TopicBean topic;

        /**
         * Used only when topic is null, and may itself be null.
         */
        private ArticleBean article;

        public TopicBean getTopic() {
            return topic;
        }

        public ArticleBean getArticle() {
            return article;
        }
    }
}
