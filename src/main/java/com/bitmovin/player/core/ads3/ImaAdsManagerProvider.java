package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.Ad2;

import ima.ImaAdsManager;

/**
 * Holds one IMA ads manager per Ad2 and is disposed together with the factory.
 */
public interface ImaAdsManagerProvider extends Disposable {
    void setAdsManager(Ad2 ad2, ImaAdsManager adsManager);

    void removeAdsManager(Ad2 ad2);

    ImaAdsManager getAdsManager(Ad2 ad2);
}
