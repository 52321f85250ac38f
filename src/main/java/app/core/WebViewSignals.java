package app.core;

import android.content.Context;
import android.webkit.WebView;

/** The signals of a web view ad. */
public final class WebViewSignals {
    public final Object signals;
    public final Context context;
    public final ScriptConfig script;
    public final WebView webView;
    public final ViewTracker tracker;

    /**
     * Stores the five parts as given; none is checked, and signals is untyped.
     */
    public WebViewSignals(Object signals, Context context, ScriptConfig script, WebView webView, ViewTracker tracker) {
        this.signals = signals;
        this.context = context;
        this.script = script;
        this.webView = webView;
        this.tracker = tracker;
    }
}
