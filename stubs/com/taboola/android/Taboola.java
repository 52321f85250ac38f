// Stand-in for the Taboola SDK's entry point.
package com.taboola.android;

public final class Taboola {
    private Taboola() {
    }

    public static TBLClassicPage getClassicPage(String publisher, String pageType) {
        return new TBLClassicPage(publisher, pageType);
    }
}
