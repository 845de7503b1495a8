// Stand-in for the page-analytics SDK com.analytics.agent.PageTracker: nothing is reported from the host.
package com.analytics.agent;

public class PageTracker {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
