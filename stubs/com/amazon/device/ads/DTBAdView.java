// Stand-in for the Amazon ads SDK's ad web view: runs the scripts handed to it in its page.
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    public DTBAdView(Context context) {
        super(context);
    }

    public static void a(DTBAdView view, String script) {
        view.evaluateJavascript(script, null);
    }
}
