// Stand-in for the Taboola SDK's classic page: holds what the page was given.
package com.taboola.android;

import java.util.HashMap;

public class TBLClassicPage {
    public final String publisher;
    public final String pageType;
    public String userId;
    public HashMap<String, String> pageExtraProperties;

    public TBLClassicPage(String publisher, String pageType) {
        this.publisher = publisher;
        this.pageType = pageType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageExtraProperties(HashMap<String, String> extraProperties) {
        this.pageExtraProperties = extraProperties;
    }
}
