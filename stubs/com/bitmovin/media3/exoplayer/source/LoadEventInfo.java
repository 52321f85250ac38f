// Stand-in for the media engine's LoadEventInfo: the request, timing and size of one load.
package com.bitmovin.media3.exoplayer.source;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;

public final class LoadEventInfo {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(long loadTaskId, DataSpec dataSpec, Uri uri, long elapsedRealtimeMs, long loadDurationMs,
            long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
