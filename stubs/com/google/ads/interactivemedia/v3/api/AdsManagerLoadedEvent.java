// Stands in for the IMA SDK's AdsManagerLoadedEvent: the ads manager of an answered request.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();

    Object getUserRequestContext();
}
