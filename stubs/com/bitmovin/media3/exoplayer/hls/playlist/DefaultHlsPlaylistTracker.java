// Stand-in for the media engine's DefaultHlsPlaylistTracker.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class DefaultHlsPlaylistTracker {
    public static class MediaPlaylistBundle {
    }
}
