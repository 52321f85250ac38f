/*
 * Factory whose get call builds a new TimeShiftSeeker from the current values of three providers:
 * the state store, the track list provider and the time-shift provider. Nothing is cached between
 * calls, so each call constructs a separate seeker.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class PlaybackSessionFactory implements ll.b_2 {
    public final Provider<StateStore2> storeProvider;
    public final Provider<TrackListProvider> sourceProvider;
    public final Provider<TimeShiftProvider> timeShiftProvider;

    public PlaybackSessionFactory(Provider<StateStore2> storeProvider, Provider<TrackListProvider> sourceProvider, Provider<TimeShiftProvider> timeShiftProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.timeShiftProvider = timeShiftProvider;
    }

    @Override
    public final Object get() {
        return new TimeShiftSeeker(this.storeProvider.get(), this.sourceProvider.get(), this.timeShiftProvider.get());
    }
}
