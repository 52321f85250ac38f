// Stand-in for the media engine's MediaChunkIterator: walks the upcoming media chunks of a track.
package com.bitmovin.media3.exoplayer.source.chunk;

public interface MediaChunkIterator {

    boolean next();
}
