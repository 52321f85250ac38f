package com.bitmovin.player.api.event.data;

/**
 * The analytics part of a validated license.
 */
public final class AnalyticsLicenseData {
    /**
     * Stored as given; the constructor makes no null or format check.
     */
    public final String key;

    public AnalyticsLicenseData(String key) {
        this.key = key;
    }
}
