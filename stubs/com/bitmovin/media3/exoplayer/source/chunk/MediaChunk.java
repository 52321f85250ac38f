// Stand-in for the media engine's MediaChunk.
package com.bitmovin.media3.exoplayer.source.chunk;

public class MediaChunk {
}
