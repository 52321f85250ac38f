// Stand-in for the media engine's Downloader.
package com.bitmovin.media3.exoplayer.offline;

public interface Downloader {
    public static class ProgressListener {
    }
}
