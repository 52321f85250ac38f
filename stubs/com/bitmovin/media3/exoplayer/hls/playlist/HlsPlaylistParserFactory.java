// Stand-in for the media engine's HlsPlaylistParserFactory.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class HlsPlaylistParserFactory {
}
