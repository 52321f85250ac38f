package app.core;

import android.content.Context;

/** Makes the rewarded ads of one context and ad unit. */
public final class RewardedComponent {
    public final ProviderRef<RewardedVideoAd> rewardedVideoAdProvider;
    public final ProviderRef<RewardedAd> rewardedAdProvider;

    /**
     * Every call of either provider builds a new ad from the captured context and ad unit.
     */
    public RewardedComponent(Context context, String adUnitId) {
        this.rewardedVideoAdProvider = () -> new RewardedVideoAd(context);
        this.rewardedAdProvider = () -> new RewardedAd(context, adUnitId);
    }
}
