package com.melsalio.android.bean;

/**
 * One buy channel of a product (bcSkuBuychannel entry). A non-empty open_iid or buy_url is handed
 * to the trade page.
 */
public class SkuBean extends BaseBean {

    /**
     * The shop the channel belongs to; null until set.
     */
    private OriginBean origin;

    /**
     * Null until set, like every field of this bean.
     */
    private String tips;

    /**
     * Price is kept as a String and shown as it is.
     */
    private String price;

    private String open_iid;

    private String buy_url;

    public OriginBean getOrigin() {
        return origin;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Returned as the raw String; no parsing or formatting happens here.
     */
    public String getPrice() {
        return price;
    }

    public String getOpen_iid() {
        return open_iid;
    }

    public String getBuy_url() {
        return buy_url;
    }

    /**
     * Shop record; only its name is read.
     */
    public static class OriginBean extends BaseBean {

        /**
         * Null until set; getOrigin may also return null, so check both before reading it.
         */
        private String oname;

        public String getOname() {
            return oname;
        }
    }
}
