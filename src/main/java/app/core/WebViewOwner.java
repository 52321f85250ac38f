package app.core;

/** Holds the ad web view once there is one. */
public final class WebViewOwner {
    /**
     * Null until the ad web view exists; check before use.
     */
    public AdWebView adWebView;
}
