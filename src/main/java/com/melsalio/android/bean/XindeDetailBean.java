package com.melsalio.android.bean;

import java.util.List;

/**
 * Article detail ("心得"): the text, the reader-mode HTML, the related topics and products, and
 * the paragraphs of an original article. Passed whole as the "detailBean" extra.
 */
public class XindeDetailBean extends BaseBean {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int id;

    private String title;

    private String editor_comment;

    private String cover_filename;

    /**
     * Flags held as text ("1"/"0"); read them with ViewUtils.toBoolean.
     */
    private String is_liked;

    /**
     * Same "1"/"0" text form as is_liked; read it with ViewUtils.toBoolean too.
     */
    private String is_readable;

    /**
     * HTML of the reader-mode page.
     */
    private String readable_content_format;

    /**
     * Each of these lists is null until set; paragraphs is only filled for an original article.
     */
    private List<TopicBean> recommended_topics;

    private List<BcSkusEntity> bc_skus;

    private List<ParagraphsEntity> paragraphs;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEditor_comment() {
        return editor_comment;
    }

    public String getCover_filename() {
        return cover_filename;
    }

    public String getIs_liked() {
        return is_liked;
    }

    /**
     * The only setter in the bean; store "1" or "0" so ViewUtils.toBoolean still reads the value.
     */
    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public String getIs_readable() {
        return is_readable;
    }

    public String getReadable_content_format() {
        return readable_content_format;
    }

    public List<TopicBean> getRecommended_topics() {
        return recommended_topics;
    }

    public List<BcSkusEntity> getBc_skus() {
        return bc_skus;
    }

    public List<ParagraphsEntity> getParagraphs() {
        return paragraphs;
    }

    /**
     * A product named in the article. A non-empty buy_url opens the trade page, otherwise the
     * product detail is opened by id.
     */
    public static class BcSkusEntity extends BaseBean {

        /**
         * 0 until set, since it is a primitive int.
         */
        private int id;

        private String sku_name;

        private String display_pic;

        private String buy_url;

        private String open_iid;

        public int getId() {
            return id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getDisplay_pic() {
            return display_pic;
        }

        public String getBuy_url() {
            return buy_url;
        }

        public String getOpen_iid() {
            return open_iid;
        }
    }

    /**
     * One paragraph of an original article. type 3 is a video, 4 a product link, anything else an
     * image or plain text; metadata is null for text only.
     */
    public static class ParagraphsEntity extends BaseBean {

        /**
         * Only 3 and 4 are told apart, so any other value, new ones included, is handled as image
         * or text.
         */
        private int type;

        private String text;

        private MetadataEntity metadata;

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public MetadataEntity getMetadata() {
            return metadata;
        }
    }

    /**
     * Picture size and address of a paragraph; url is the video address for type 3.
     */
    public static class MetadataEntity extends BaseBean {

        /**
         * Both 0 when unset, so check them before dividing to get an aspect ratio; 750 by 500
         * drawn 375 wide gives 250 tall.
         */
        private int width;

        private int height;

        private String thumbnail;

        private String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUrl() {
            return url;
        }
    }
}
