package com.bitmovin.analytics.api;

/**
 * What happens to a sample whose send fails.
 */
public enum RetryPolicy {
    /** Dropped. */
    NO_RETRY,
    /** Sent again a few times within minutes while the network is down. */
    SHORT_TERM,
    /** Kept in the cache and sent once another send succeeds. */
    LONG_TERM
}
