package app.core;

import android.content.Context;

/** A rewarded ad of one ad unit. */
public final class RewardedAd extends LocalBinder {
    public final Context context;
    public final String adUnitId;

    public RewardedAd(Context context, String adUnitId) {
        // The string is the binder interface descriptor this object is created with.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
