// Stands in for the mobile ads SDK's enum of what started an ad request.
package app.core;

public enum AdInitiator {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    INTERSTITIAL,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD
}
