/*
 * Disposable source of IMA event flows for each AdItem, fed by attaching an ads manager to that
 * item.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;

import com.google.ads.interactivemedia.v3.api.AdsManager;

public interface ImaAdEventRelayProvider extends Disposable {
    void attachAdsManager(AdItem adItem, AdsManager adsManager);

    AdEventFlows getEventFlows(AdItem adItem);
}
