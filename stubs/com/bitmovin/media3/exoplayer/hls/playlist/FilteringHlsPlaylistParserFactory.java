// Stand-in for the media engine's FilteringHlsPlaylistParserFactory.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class FilteringHlsPlaylistParserFactory {
}
