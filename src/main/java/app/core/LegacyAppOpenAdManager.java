package app.core;

import android.content.Context;

/** The app open ad manager older clients get. */
public final class LegacyAppOpenAdManager extends LocalBinder implements IAppOpenAdManager {
    public final Context context;
    public final String adUnitId;

    public LegacyAppOpenAdManager(Context context, String adUnitId) {
        // Attached under the app open manager descriptor, so local queries return this object.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdManager");
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
