package app.core;

/** The delegate of a native ad view: the view's frame and its overlay. */
public final class NativeAdViewDelegate extends LocalBinder {
    public final Object frameView;
    public final Object overlayView;

    public NativeAdViewDelegate(Object frameView, Object overlayView) {
        // Attached under the native ad view delegate descriptor, so local queries return this.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        this.frameView = frameView;
        this.overlayView = overlayView;
    }
}
