/*
 * Holds one article record as plain fields with getters and setters and no logic. CollectFragment
 * gets lists of it from JsonParser.parseArticles and passes them to its adapter, and
 * ProductDetailBean nests it as well. It is Serializable through BaseBean and nests TopicBean,
 * which is Serializable too. Most values, even counts and yes/no flags, are kept as Strings, so
 * parsing and comparison are left to the code that reads them.
 */
package com.melsalio.android.bean;

import java.util.ArrayList;
import java.util.List;

public class ArticleBean extends BaseBean {

    private String source_url;

    private String editor_comment;

    private String readable_content_format;

    /**
     * Yes/no values such as this, is_video_site and is_liked are Strings and are null until set,
     * so callers compare text rather than test a boolean.
     */
    private String is_readable;

    /**
     * Counts like this and read_count are Strings, so converting them to numbers, and coping with
     * null or non-numeric text, falls to the reader.
     */
    private String bc_article_likes_count;

    private String open_iid;

    private String read_count;

    private String original;

    private String updated_at;

    private String is_video_site;

    private String cover_filename;

    private String content_mode;

    private String is_liked;

    /**
     * The only int field; it is 0 until set, which reads the same as an id of 0.
     */
    private int id;

    private String title;

    /**
     * The getter and setter pass this list by reference, so edits made through either one reach
     * this bean.
     */
    private List<TopicBean> bc_topics;

    /**
     * Typed as ArrayList rather than List, so setContent_mode_sources accepts only that concrete
     * class.
     */
    private ArrayList<String> content_mode_sources;

    /**
     * The only boolean field; it stays false until setHasRead is called.
     */
    private boolean hasRead;

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getIs_video_site() {
        return is_video_site;
    }

    public void setIs_video_site(String is_video_site) {
        this.is_video_site = is_video_site;
    }

    public String getIs_readable() {
        return is_readable;
    }

    public void setIs_readable(String is_readable) {
        this.is_readable = is_readable;
    }

    public String getReadable_content_format() {
        return readable_content_format;
    }

    public void setReadable_content_format(String readable_content_format) {
        this.readable_content_format = readable_content_format;
    }

    public String getOpen_iid() {
        return open_iid;
    }

    public void setOpen_iid(String open_iid) {
        this.open_iid = open_iid;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEditor_comment() {
        return editor_comment;
    }

    public void setEditor_comment(String editor_comment) {
        this.editor_comment = editor_comment;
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

    public String getContent_mode() {
        return content_mode;
    }

    public void setContent_mode(String content_mode) {
        this.content_mode = content_mode;
    }

    public ArrayList<String> getContent_mode_sources() {
        return content_mode_sources;
    }

    public void setContent_mode_sources(ArrayList<String> content_mode_sources) {
        this.content_mode_sources = content_mode_sources;
    }

}
