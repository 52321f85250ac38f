// Stand-in for the media engine's default load control (DefaultLoadControl): loads until the
// buffer reaches its maximum, unless paused.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {
    private final DefaultAllocator allocator;
    private final boolean prioritizeTimeOverSizeThresholds;
    private boolean paused;
    private boolean isLoading;
    public long minBufferMs = 50000;
    public long maxBufferMs = 50000;
    public long backBufferMs;
    public long startThresholdMs = 2500;
    public long restartThresholdMs = 5000;
    /** Forward buffer aimed at, in microseconds, as of the last source update or loading decision. */
    public long forwardBufferTarget = maxBufferMs * 1000;
    /** Back buffer kept, in microseconds, as of the last source update, loading decision or back buffer query. */
    public long backwardBufferTarget = backBufferMs * 1000;

    public DefaultLoadControl(DefaultAllocator allocator, boolean prioritizeTimeOverSizeThresholds) {
        this.allocator = allocator;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
    }

    @Override
    public Allocator getAllocator() {
        return allocator;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        if (paused) {
            isLoading = false;
            return false;
        }
        updateTargets();
        long minBufferUs = minBufferMs * 1000;
        long maxBufferUs = maxBufferMs * 1000;
        // Playback speed and allocated bytes are ignored; Media3 scales the minimum with speed and
        // stops at its byte target.
        if (bufferedDurationUs < Math.max(minBufferUs, 500000)) {
            isLoading = true;
        } else if (bufferedDurationUs >= maxBufferUs) {
            isLoading = false;
        }
        return isLoading || (prioritizeTimeOverSizeThresholds && bufferedDurationUs < maxBufferUs);
    }

    @Override
    public long getBackBufferDurationUs() {
        backwardBufferTarget = backBufferMs * 1000;
        return backwardBufferTarget;
    }

    /** Resets the loading state. */
    public void j(boolean resetAllocator) {
        isLoading = false;
    }

    /** Takes on the buffer durations set since the last update, then resets the loading state. */
    public void onSourceUpdateEnded(boolean resetAllocator) {
        updateTargets();
        j(resetAllocator);
    }

    private void updateTargets() {
        forwardBufferTarget = maxBufferMs * 1000;
        backwardBufferTarget = backBufferMs * 1000;
    }
}
