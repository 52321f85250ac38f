// Stands in for the mobile ads SDK's holder of the web view a tagging library runs in.
package app.bridge;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
