package com.bitmovin.analytics.ads;

/**
 * How far an ad has played.
 */
public enum AdQuartile {
    FIRST_QUARTILE,
    MIDPOINT,
    /**
     * AdAnalytics treats any value other than the first two as this one.
     */
    THIRD_QUARTILE
}
