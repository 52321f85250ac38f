// Stand-in for the media engine's Download: the state of one download request.
package com.bitmovin.media3.exoplayer.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;

    public final DownloadRequest a;
    public final DownloadRequest request;
    public final int b;
    public final int state;
    public final long c;
    public final long d;
    public final long e;
    public final int f;
    public final int g;
    public final DownloadProgress h;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs, long contentLength,
            int stopReason, int failureReason, DownloadProgress progress) {
        this.a = request;
        this.request = request;
        this.b = state;
        this.state = state;
        this.c = startTimeMs;
        this.d = updateTimeMs;
        this.e = contentLength;
        this.f = stopReason;
        this.g = failureReason;
        this.h = progress;
    }

    public float getPercentDownloaded() {
        return h.percentDownloaded;
    }

    public long getBytesDownloaded() {
        return h.bytesDownloaded;
    }
}
