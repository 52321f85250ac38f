// Stands in for the IMA SDK's AdsManager: plays the ads of one response and reports their events.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    void addAdEventListener(AdEvent.AdEventListener listener);

    void removeAdEventListener(AdEvent.AdEventListener listener);

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void init();

    void start();

    void pause();

    void resume();

    void destroy();

    List<Float> getCuePoints();
}
