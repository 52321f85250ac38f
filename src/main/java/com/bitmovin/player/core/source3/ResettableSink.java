package com.bitmovin.player.core.source3;

/**
 * A scheduler that can also take timed samples and be cleared.
 */
public interface ResettableSink<T> extends CueScheduler<T> {
    void clear();

    /**
     * Adds a sample from the given start time, lasting the given duration.
     */
    void onSample(T t, long start, long duration);
}
