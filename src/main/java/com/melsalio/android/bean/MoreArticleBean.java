/*
 * Holds an article record whose values are stored in name and desc but read through getTitle and
 * getEditor_comment. These are the same accessor names ArticleBean uses, so code calling them can
 * read either bean. It extends only BaseBean, not ArticleBean, so one cannot be passed where the
 * other type is declared. Counts and flags are Strings, as in ArticleBean.
 */
package com.melsalio.android.bean;

import java.util.List;

public class MoreArticleBean extends BaseBean {

    /**
     * Backs getTitle and setTitle; there is no getName, so this private field is reached only
     * through those two methods.
     */
    private String name;

    private String source_url;

    private String bc_article_likes_count;

    private String updated_at;

    /**
     * Backs getEditor_comment and setEditor_comment, so a value set through the setter comes back
     * from the getter.
     */
    private String desc;

    private String cover_filename;

    private String is_liked;

    private int id;

    private String original;

    /**
     * Stored and returned by reference, and null until set.
     */
    private List<TopicBean> bc_topics;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public String getEditor_comment() {
        return desc;
    }

    public void setEditor_comment(String editor_comment) {
        this.desc = editor_comment;
    }

    public String getCover_filename() {
        return cover_filename;
    }

    public void setCover_filename(String cover_filename) {
        this.cover_filename = cover_filename;
    }

    public String getBc_article_likes_count() {
        return bc_article_likes_count;
    }

    public void setBc_article_likes_count(String bc_article_likes_count) {
        this.bc_article_likes_count = bc_article_likes_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public List<TopicBean> getBc_topics() {
        return bc_topics;
    }

    public void setBc_topics(List<TopicBean> bc_topics) {
        this.bc_topics = bc_topics;
    }
}
