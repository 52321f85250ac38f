// Stand-in for the media engine's ProgressiveMediaExtractor: the extractor a progressive period reads its stream with.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public interface ProgressiveMediaExtractor {

    void release();

    interface Factory {
        /**
         * Implement one; each default calls the other.
         */
        default ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
            return a(playerId);
        }

        default ProgressiveMediaExtractor a(PlayerId playerId) {
            return createProgressiveMediaExtractor(playerId);
        }
    }
}
