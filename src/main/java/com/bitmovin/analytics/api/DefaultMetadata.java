package com.bitmovin.analytics.api;

/**
 * What every sample of a collector says, whatever source plays.
 */
public final class DefaultMetadata {
    /** The CDN provider used when a source names none. */
    public final String f;
    public final String customUserId;
    /** The custom data under the sources' own. */
    public final CustomData A;

    public DefaultMetadata(String cdnProvider, String customUserId, CustomData customData) {
        // The CDN provider goes to f and the custom data to A; values are stored as given, null
        // allowed.
        this.f = cdnProvider;
        this.customUserId = customUserId;
        this.A = customData;
    }
}
