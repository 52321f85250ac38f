// Stand-in for the media engine's ChunkSource: decides which chunk of a track to load next.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;

public interface ChunkSource {

    /** The format of the chunks it loads: that of the track its selection has selected. */
    Format getTrackFormat();

    void release();
}
