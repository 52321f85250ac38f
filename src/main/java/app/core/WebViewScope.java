/*
 * Bundles a WebView with its session config, callback and nullable tag. Each scope also gets its
 * own empty list and map, and a fixed empty label.
 */
package app.core;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewScope {
    public final SessionConfig config;
    public final ArrayList list;
    @Nullable
    public final String tag;
    public final SessionCallback callback;
    public final HashMap map;
    public final String label;
    public final WebView webView;

    public WebViewScope(final SessionConfig config, final WebView webView, @Nullable final String tag, final SessionCallback callback) {
        // The list and map are new for each scope, so instances never share them, though their
        // contents stay mutable through the final fields.
        this.list = new ArrayList();
        this.map = new HashMap();
        this.config = config;
        this.webView = webView;
        this.callback = callback;
        this.tag = tag;
        this.label = "";
    }
}
