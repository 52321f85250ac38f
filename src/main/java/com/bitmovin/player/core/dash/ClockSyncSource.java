/*
 * Adapts a TimeSource to ExtendedDashMediaSource.ClockSource: getSyncedTime returns the
 * TimeSource's server time in milliseconds, and sync, which the media source calls before reading
 * the time, does nothing here.
 */
package com.bitmovin.player.core.dash;

import checks.NullChecks;

import com.bitmovin.player.core.sync.TimeSource;

public final class ClockSyncSource implements ExtendedDashMediaSource.ClockSource {
    public final TimeSource clockSyncService;

    public ClockSyncSource(TimeSource timeSource) {
        NullChecks.checkParameter(timeSource, "clockSynchronizationService");
        clockSyncService = timeSource;
    }

    @Override
    public final long getSyncedTime() {
        return clockSyncService.getServerTimeMillis();
    }

    @Override
    public final void sync() {
    }
}
