package app.core;

import android.webkit.WebView;

/** The web view an ad is shown in. */
public final class AdWebView {
    public final WebView webView;

    public AdWebView(WebView webView) {
        this.webView = webView;
    }


    /**
     * Returns the same view as the public final field.
     */
    public WebView getWebView() {
        return webView;
    }
}
