// Stand-in for the media engine's MediaParserExtractorAdapter: a progressive extractor backed by the platform's media parser.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    private final PlayerId playerId;

    public MediaParserExtractorAdapter(PlayerId playerId) {
        this.playerId = playerId;
    }

    @Override
    public void release() {
    }
}
