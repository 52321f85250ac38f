package com.bitmovin.player.api.advertising.vast;

/**
 * How an ad's media file is delivered.
 */
public enum MediaFileDeliveryType {
    /**
     * Distinct from AdSourceType.Progressive; the two enums are separate types.
     */
    Progressive,
    Streaming
}
