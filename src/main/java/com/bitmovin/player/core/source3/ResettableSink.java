package com.bitmovin.player.core.source3;

/**
 * A scheduler that can also take timed samples and be cleared.
 */
public interface ResettableSink<T> extends CueScheduler<T> {
    void clear();

    /**
     * Adds a sample spanning the given start and end times.
     */
    void onSample(T t, long start, long end);
}
