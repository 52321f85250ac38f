package app.core;

import android.content.Context;

/** The app open ad manager of one ad unit. */
public final class AppOpenAdManager extends LocalBinder implements IAppOpenAdManager {
    public final Context context;
    public final String adUnitId;

    public AppOpenAdManager(Context context, String adUnitId) {
        // The descriptor names the binder interface this local object answers for; callers must
        // match it.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdManager");
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
