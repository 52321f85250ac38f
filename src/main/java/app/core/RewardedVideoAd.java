package app.core;

import android.content.Context;

/** A rewarded video ad of a context. */
public final class RewardedVideoAd extends LocalBinder {
    public final Context context;

    public RewardedVideoAd(Context context) {
        // The binder interface descriptor this object is created with.
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
        this.context = context;
    }
}
