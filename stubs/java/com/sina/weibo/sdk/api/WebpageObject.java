// Stand-in for the Weibo SDK com.sina.weibo.sdk.api.WebpageObject: a web page link in a Weibo share.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
