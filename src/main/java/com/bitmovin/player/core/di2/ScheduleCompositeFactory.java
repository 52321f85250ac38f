/*
 * Merges three ResettableSink schedules of MetadataHolder into one CompositeTickSource on each get
 * call. The schedules come from three injected providers, held in the fields scteSchedule,
 * dateRangeSchedule and eventStreamSchedule, and are requested in that order on every call.
 */
package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.source3.CompositeTickSource;
import com.bitmovin.player.core.source3.CueScheduler;
import com.bitmovin.player.core.source3.ResettableSink;
import ll.b_2;

public final class ScheduleCompositeFactory implements b_2 {
    public final Provider<ResettableSink<MetadataHolder>> scteSchedule;
    public final Provider<ResettableSink<MetadataHolder>> dateRangeSchedule;
    public final Provider<ResettableSink<MetadataHolder>> eventStreamSchedule;

    public ScheduleCompositeFactory(Provider<ResettableSink<MetadataHolder>> scteScheduleProvider,
                                    Provider<ResettableSink<MetadataHolder>> dateRangeScheduleProvider,
                                    Provider<ResettableSink<MetadataHolder>> eventStreamScheduleProvider) {
        scteSchedule = scteScheduleProvider;
        dateRangeSchedule = dateRangeScheduleProvider;
        eventStreamSchedule = eventStreamScheduleProvider;
    }

    @Override
    public final Object get() {
        ResettableSink<MetadataHolder> scte = scteSchedule.get();
        ResettableSink<MetadataHolder> dateRange = dateRangeSchedule.get();
        ResettableSink<MetadataHolder> eventStream = eventStreamSchedule.get();
        // The list order is scte, dateRange, eventStream, and Arrays.asList returns a fixed-size
        // list; each ResettableSink is typed here as a CueScheduler, so this line compiles only
        // while ResettableSink is a subtype of CueScheduler.
        return new CompositeTickSource<MetadataHolder>(java.util.Arrays.<CueScheduler<MetadataHolder>>asList(scte, dateRange, eventStream));
    }
}
