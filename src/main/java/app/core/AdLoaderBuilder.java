package app.core;

import android.content.Context;

/** Builds native ad loaders for one ad unit. */
public final class AdLoaderBuilder extends LocalBinder {
    public final RootComponent root;
    public final Context context;
    public final String adUnitId;

    public AdLoaderBuilder(RootComponent root, Context context, String adUnitId) {
        // This descriptor must match the one the remote side checks for this interface.
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
        this.root = root;
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
