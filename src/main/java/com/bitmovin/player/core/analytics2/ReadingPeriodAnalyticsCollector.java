/*
 * Extends media3's DefaultAnalyticsCollector with the ReadingPeriodTracker calls, which it passes
 * unchanged to the tracker given at construction. It stores no period ids itself, so the injected
 * tracker holds all that state, and two collectors given the same tracker see each other's
 * entries.
 */
package com.bitmovin.player.core.analytics2;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingPeriodAnalyticsCollector extends DefaultAnalyticsCollector implements ReadingPeriodTracker {

    public final ReadingPeriodTracker readingPeriodTracker;

    public ReadingPeriodAnalyticsCollector(ReadingPeriodTracker readingPeriodTracker) {
        // The superclass must be built first, so it gets Clock.a before the tracker's null check
        // runs.
        super(Clock.a);
        Intrinsics.checkNotNullParameter(readingPeriodTracker, "readingPeriodTracker");
        this.readingPeriodTracker = readingPeriodTracker;
    }

    @Override // com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker
    public final void a(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        // A null id is accepted here and passed on as it is.
        this.readingPeriodTracker.a(i, mediaPeriodId);
    }

    @Override // com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker
    @Nullable
    public final MediaSource.MediaPeriodId t(int i) {
        return this.readingPeriodTracker.t(i);
    }
}
