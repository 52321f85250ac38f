// Stand-in for the Taboola SDK's entry point.
package com.taboola.android;

public final class Taboola {
    private static TaboolaImpl taboolaImpl;

    private Taboola() {
    }

    public static synchronized TaboolaImpl getTaboolaImpl() {
        if (taboolaImpl == null) {
            taboolaImpl = new TaboolaImpl();
        }
        return taboolaImpl;
    }

    public static TBLClassicPage getClassicPage(String publisher, String pageType) {
        return new TBLClassicPage(publisher, pageType);
    }
}
