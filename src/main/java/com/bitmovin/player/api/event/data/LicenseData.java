package com.bitmovin.player.api.event.data;

/**
 * Data of a validated license.
 */
public final class LicenseData {
    public final AnalyticsLicenseData analytics;

    /**
     * The analytics part is stored unchecked and may be null.
     */
    public LicenseData(AnalyticsLicenseData analytics) {
        this.analytics = analytics;
    }
}
