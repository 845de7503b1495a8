/*
 * Holds a topic's detail view: the same fields and accessors as TopicBean plus a list of
 * recommended TopicBean entries. It extends BaseBean, not TopicBean, so the two classes share no
 * code. A field added to one is not present in the other, and a TopicDetailBean cannot be passed
 * where a TopicBean is declared.
 */
package com.melsalio.android.bean;

import java.util.List;

public class TopicDetailBean extends BaseBean {

    private int id;

    private String name;

    private String desc;

    private String cover_filename;

    /**
     * Flags such as this one and is_subscribed are Strings that callers compare as text.
     */
    private String is_allow_push;

    /**
     * Counts are Strings too, both here and in bc_articles_count.
     */
    private String subscribed_count;

    private String is_subscribed;

    private UserBean bc_user;

    private String bc_articles_count;

    /**
     * Null until set; the getter and setter pass the list by reference, so edits to the returned
     * list reach this bean.
     */
    private List<TopicBean> recommended_topics;

    public List<TopicBean> getRecommended_topics() {
        return recommended_topics;
    }

    public void setRecommended_topics(List<TopicBean> recommended_topics) {
        this.recommended_topics = recommended_topics;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_filename() {
        return cover_filename;
    }

    public void setCover_filename(String cover_filename) {
        this.cover_filename = cover_filename;
    }

    public UserBean getBc_user() {
        return bc_user;
    }

    public void setBc_user(UserBean bc_user) {
        this.bc_user = bc_user;
    }

    public String getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(String is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public String getIs_allow_push() {
        return is_allow_push;
    }

    public void setIs_allow_push(String is_allow_push) {
        this.is_allow_push = is_allow_push;
    }

    public String getSubscribed_count() {
        return subscribed_count;
    }

    public void setSubscribed_count(String subscribed_count) {
        this.subscribed_count = subscribed_count;
    }

    public String getBc_articles_count() {
        return bc_articles_count;
    }

    public void setBc_articles_count(String bc_articles_count) {
        this.bc_articles_count = bc_articles_count;
    }

}
