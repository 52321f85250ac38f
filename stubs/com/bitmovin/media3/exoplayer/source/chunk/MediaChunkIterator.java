// Stand-in for the media engine's MediaChunkIterator.
package com.bitmovin.media3.exoplayer.source.chunk;

public class MediaChunkIterator {
}
