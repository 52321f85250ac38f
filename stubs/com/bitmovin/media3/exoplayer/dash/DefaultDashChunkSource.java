// Stand-in for the media engine's DefaultDashChunkSource.
package com.bitmovin.media3.exoplayer.dash;

public class DefaultDashChunkSource {
}
