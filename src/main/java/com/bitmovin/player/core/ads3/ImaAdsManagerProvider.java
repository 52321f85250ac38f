/*
 * Disposable lookup of IMA ads managers by Ad2, with set, remove and get operations;
 * AdComponentFactory2 hands one instance to everything it builds.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.Ad2;

import com.google.ads.interactivemedia.v3.api.AdsManager;

public interface ImaAdsManagerProvider extends Disposable {
    void setAdsManager(Ad2 ad2, AdsManager adsManager);

    void removeAdsManager(Ad2 ad2);

    AdsManager getAdsManager(Ad2 ad2);
}
