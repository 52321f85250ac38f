// Stand-in for the media engine's HlsPlaylist.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class HlsPlaylist {
}
