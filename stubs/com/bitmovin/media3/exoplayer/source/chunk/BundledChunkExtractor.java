// Stand-in for the media engine's BundledChunkExtractor: container parsing is not part of the stand-in, so it holds only the format it is for.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;

public final class BundledChunkExtractor implements ChunkExtractor {
    public static final ChunkExtractor.Factory FACTORY = BundledChunkExtractor::new;

    private final int primaryTrackType;
    private final Format primaryTrackManifestFormat;

    public BundledChunkExtractor(int primaryTrackType, Format primaryTrackManifestFormat) {
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
    }

    /**
     * This does nothing here; the public class releases the extractor it wraps.
     */
    @Override
    public void release() {
    }
}
