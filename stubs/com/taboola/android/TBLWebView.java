// Stand-in for the Taboola SDK's feed web view (shrunk field names): its scroll host, feed state and unit.
package com.taboola.android;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class TBLWebView extends WebView {
    /** The scrolling view that hosts the feed. */
    public View E0;
    /** Whether the feed asked for more content, and whether that request is still open. */
    public boolean w0;
    public boolean y0;
    /** Whether the unit shows a progress bar while loading. */
    public boolean u0;
    public TBLClassicUnit A0;

    public TBLWebView(Context context) {
        super(context);
    }
}
