// Stand-in for the media engine's DownloadProgress: bytes and percentage a download has reached.
package com.bitmovin.media3.exoplayer.offline;

public final class DownloadProgress {
    public volatile long bytesDownloaded;
    public volatile float percentDownloaded;
}
