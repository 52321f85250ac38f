package app.web;

import android.webkit.WebView;

/**
 * Loads a page into a web view on the thread it is run on. The kind is the selector of the task it
 * was merged with; every kind loads the page.
 */
public final class WebViewLoader implements Runnable {
    public final WebView webView;
    public final String url;
    public final int kind;

    public WebViewLoader(WebView webView, String url, int kind) {
        this.webView = webView;
        this.url = url;
        this.kind = kind;
    }

    /**
     * The kind is never read. Post this to the thread the WebView belongs to.
     */
    @Override
    public void run() {
        webView.loadUrl(url);
    }
}
