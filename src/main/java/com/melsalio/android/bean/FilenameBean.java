package com.melsalio.android.bean;

/**
 * One product picture (bcSkuAttachment entry).
 */
public class FilenameBean extends BaseBean {

    /**
     * File name only; null until set.
     */
    private String filename;

    public String getFilename() {
        return filename;
    }
}
