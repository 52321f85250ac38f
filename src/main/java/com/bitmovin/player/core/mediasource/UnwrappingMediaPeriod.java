package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;

/**
 * A period that wraps another; the source that created the inner period gets that one back on
 * release.
 */
public interface UnwrappingMediaPeriod {
    /**
     * Returns the wrapped period itself, not this wrapper.
     */
    MediaPeriod unwrap();
}
