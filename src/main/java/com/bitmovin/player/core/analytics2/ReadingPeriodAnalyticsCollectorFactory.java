/*
 * Dagger factory that, on each get, asks its provider for a ReadingPeriodTracker and wraps it in a
 * new ReadingPeriodAnalyticsCollector.
 */
package com.bitmovin.player.core.analytics2;

import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReadingPeriodAnalyticsCollectorFactory implements Factory {

    public final Provider<ReadingPeriodTracker> trackerProvider;

    public ReadingPeriodAnalyticsCollectorFactory(Provider<ReadingPeriodTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Whether collectors share a tracker is decided by what trackerProvider returns, not by
        // this factory.
        return new ReadingPeriodAnalyticsCollector(this.trackerProvider.get());
    }
}
