package com.bitmovin.analytics.data;

/**
 * Sends samples to the analytics backend.
 */
public interface Backend {
    /**
     * Either callback may be null; HttpBackend then skips it.
     */
    void send(EventData eventData, OnSuccessCallback success, OnFailureCallback failure);

    void sendAd(AdEventData eventData, OnSuccessCallback success, OnFailureCallback failure);
}
