// Stand-in for the media engine's HlsPlaylistTracker.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class HlsPlaylistTracker {
}
