package com.bitmovin.player.api.analytics;

import com.bitmovin.analytics.api.CustomData;

/**
 * Analytics attached to a player.
 */
public interface AnalyticsApi {
    /** Sends one sample that carries the given custom data over the present one. */
    void sendCustomDataEvent(CustomData customData);

    /** The id of the present impression. */
    String getImpressionId();
}
