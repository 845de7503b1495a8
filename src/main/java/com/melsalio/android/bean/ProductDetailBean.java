/*
 * Holds one product with text fields for name, price, picture, brand, category and description,
 * plus four nested lists: recommended TopicBean and ArticleBean entries, SkuBean entries and
 * FilenameBean entries. Like the other beans it has only getters and setters. Each list is null
 * until set and is stored and returned by reference, so a caller that changes a returned list
 * changes this bean.
 */
package com.melsalio.android.bean;

import java.util.List;

public class ProductDetailBean extends BaseBean {

    /**
     * The only numeric field; it is 0 until set.
     */
    private int id;

    private String sku_name;

    /**
     * The price is a String, so any numeric comparison or formatting needs parsing by the caller,
     * and null must be handled there.
     */
    private String cheapest_price;

    private String display_pic;

    private String brand_name;

    private String category_name;

    private String sku_desc;

    /**
     * The two recommended_ lists use snake_case while bcSkuBuychannel and bcSkuAttachment use
     * camelCase, and each getter and setter name follows its field exactly as written.
     */
    private List<TopicBean> recommended_topics;

    private List<ArticleBean> recommended_articles;

    private List<SkuBean> bcSkuBuychannel;

    private List<FilenameBean> bcSkuAttachment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getDisplay_pic() {
        return display_pic;
    }

    public void setDisplay_pic(String display_pic) {
        this.display_pic = display_pic;
    }

    public String getCheapest_price() {
        return cheapest_price;
    }

    public void setCheapest_price(String cheapest_price) {
        this.cheapest_price = cheapest_price;
    }

    public String getSku_desc() {
        return sku_desc;
    }

    public void setSku_desc(String sku_desc) {
        this.sku_desc = sku_desc;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<TopicBean> getRecommended_topics() {
        return recommended_topics;
    }

    public void setRecommended_topics(List<TopicBean> recommended_topics) {
        this.recommended_topics = recommended_topics;
    }

    public List<ArticleBean> getRecommended_articles() {
        return recommended_articles;
    }

    public void setRecommended_articles(List<ArticleBean> recommended_articles) {
        this.recommended_articles = recommended_articles;
    }

    public List<SkuBean> getBcSkuBuychannel() {
        return bcSkuBuychannel;
    }

    public void setBcSkuBuychannel(List<SkuBean> bcSkuBuychannel) {
        this.bcSkuBuychannel = bcSkuBuychannel;
    }

    public List<FilenameBean> getBcSkuAttachment() {
        return bcSkuAttachment;
    }

    public void setBcSkuAttachment(List<FilenameBean> bcSkuAttachment) {
        this.bcSkuAttachment = bcSkuAttachment;
    }

}
