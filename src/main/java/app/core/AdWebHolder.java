package app.core;

import android.webkit.WebView;

/** An ad's web view and the wrapper of its engine. */
public final class AdWebHolder {
    public final WebView webView;
    public final AdWebWrapper wrapper;

    /**
     * Keeps the web view and its wrapper together; both are final.
     */
    public AdWebHolder(WebView webView, AdWebWrapper wrapper) {
        this.webView = webView;
        this.wrapper = wrapper;
    }
}
