// Stands in for the IMA SDK's AdsLoader: sends ad requests and tells its listeners the outcome.
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdsLoadedListener(AdsLoadedListener listener);

    void release();

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
