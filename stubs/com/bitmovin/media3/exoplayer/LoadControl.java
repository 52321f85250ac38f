// Stand-in for the media engine's load control (LoadControl).
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.exoplayer.upstream.Allocator;

public interface LoadControl {
    Allocator getAllocator();

    boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed);

    long getBackBufferDurationUs();
}
