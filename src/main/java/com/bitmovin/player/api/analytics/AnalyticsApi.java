package com.bitmovin.player.api.analytics;

/**
 * Analytics attached to a player.
 */
public interface AnalyticsApi {
}
