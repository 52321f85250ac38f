package app.core;

import android.view.View;

import java.util.HashMap;

/** The delegate of a native ad view holder: the view and its clickable and non-clickable asset views. */
public final class NativeAdViewHolderDelegate extends LocalBinder {
    public final View view;
    /**
     * Raw maps stored as given, so later changes by the caller show here.
     */
    public final HashMap clickableAssets;
    public final HashMap nonClickableAssets;

    public NativeAdViewHolderDelegate(View view, HashMap clickableAssets, HashMap nonClickableAssets) {
        // Attached under the view holder delegate descriptor for in-process lookup.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        this.view = view;
        this.clickableAssets = clickableAssets;
        this.nonClickableAssets = nonClickableAssets;
    }
}
