package com.bitmovin.player.core.subtitle2;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.subrip.SubripSubtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubtitleCueSet implements Subtitle {
    /**
     * All events in the subtitle cached by their timestamps.
     */
    public final LongSparseArray<List<CueEvent>> cuesByTime;

    /** All event times, in ascending order. */
    public final long[] eventTimes;

    /**
     * @param subripSubtitle A subtitle to wrap.
     */
    public SubtitleCueSet(@NonNull final SubripSubtitle subripSubtitle) {
        // Cues and their times are parallel arrays: entry i starts at time i and, when followed by
        // another entry, ends at time i + 1.
        Cue[] cues = subripSubtitle.f;
        long[] cueTimesUs = subripSubtitle.s;

        // Construct sorted collection of events.
        List<CueEvent> cueEvents = new ArrayList<>();
        // An empty cue list yields no events, so eventTimes is empty and every lookup returns no
        // cues.
        if (cues.length != 0) {
            if (cues[0] == null) {
                throw new IllegalArgumentException("A cue list is not allowed to start with a null entry");
            }
            if (cues.length != cueTimesUs.length) {
                throw new IllegalArgumentException("The cue list and the cueTimes list must have the same length");
            }

            // The last entry is left out here because it has no following time to end at.
            for (int i = 0; i < cues.length - 1; i++) {
                Cue cue = cues[i];
                if (cue != null) {
                    long startUs = cueTimesUs[i];
                    long endUs = cueTimesUs[i + 1];
                    cueEvents.add(new CueEvent(cue, startUs, endUs));
                }
            }

            // last cue - will last forever because unclear when to end
            Cue cue = cues[cues.length - 1];
            if (cue != null) {
                cueEvents.add(new CueEvent(cue, cueTimesUs[cues.length - 1], Long.MAX_VALUE));
            }

            // Sorting by start time lets the lookback below compare each event only with the
            // events of the previous start time.
            Collections.sort(cueEvents);
        }

        // Construct cached events lookup by times
        cuesByTime = new LongSparseArray<>();
        // Each start time maps to the events that begin there plus earlier events still showing at
        // that time.
        for (int i = 0; i < cueEvents.size(); i++) {
            CueEvent cueEvent = cueEvents.get(i);
            long startUs = cueEvent.startUs;
            List<CueEvent> sharedCueTimes = cuesByTime.get(startUs);
            if (sharedCueTimes == null) {
                sharedCueTimes = new ArrayList<>();
            }
            sharedCueTimes.add(cueEvent);
            cuesByTime.put(startUs, sharedCueTimes);

            // 0 does not have previous entry so skip lookback
            if (i != 0) {
                CueEvent previousCueEvent = cueEvents.get(i - 1);
                long previousStartUs = previousCueEvent.startUs;
                // Get previous cue events with endUs larger then current starts.
                List<CueEvent> previousCueEventList = cuesByTime.get(previousStartUs);
                // Because earlier overlaps were already copied into the previous start's list,
                // events stay visible over several starts. Example: A 0..10, B 5..7, C 6..8; at 6
                // the list holds C, then B and A from the list at 5.
                for (CueEvent previousEvent : previousCueEventList) {
                    // Those are the cue events to share the current event starts
                    if (previousEvent.endUs > startUs && previousStartUs != startUs) {
                        List<CueEvent> sharedCueEvents = cuesByTime.get(startUs);
                        if (sharedCueEvents == null) {
                            sharedCueEvents = new ArrayList<>();
                        }
                        sharedCueEvents.add(previousEvent);
                        cuesByTime.put(startUs, sharedCueEvents);
                    }
                }
            }
        }

        // event times hold all cue start and end times
        long[] eventTimes = new long[cueEvents.size() * 2];
        for (int i = 0; i < cueEvents.size(); i++) {
            eventTimes[2 * i] = cueEvents.get(i).startUs;
            eventTimes[2 * i + 1] = cueEvents.get(i).endUs;
        }
        Arrays.sort(eventTimes);
        this.eventTimes = eventTimes;
    }

    @Override
    public final int a(long timeUs) {
        // Returns the index of the first event time after timeUs; reaching the end of the array
        // means there is no later event, reported as -1.
        int index = Util.b(eventTimes, timeUs, false);
        return index < eventTimes.length ? index : C.INDEX_UNSET;
    }

    @NonNull
    @Override
    public final List<Cue> b(long timeUs) {
        // Takes the last event time at or before timeUs. End times have no entry in cuesByTime, so
        // the lookup steps back to the last start time at or before timeUs.
        int index = Util.f(eventTimes, timeUs, false);
        while (index >= 0 && cuesByTime.get(eventTimes[index]) == null) {
            index--;
        }
        if (index == -1) {
            return Collections.emptyList();
        }
        long eventTime = eventTimes[index];
        List<CueEvent> cues = cuesByTime.get(eventTime);
        if (cues == null || cues.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<Cue> cueList = new ArrayList<>();
        for (CueEvent cueEvent : cues) {
            // The endUs check drops events from the looked-up list that have already ended by
            // timeUs.
            if (cueEvent.endUs > timeUs) {
                cueList.add(cueEvent.cue);
            }
        }
        return cueList;
    }

    @Override
    public final long c(int index) {
        // A valid index lies in 0 to d() - 1; anything outside fails the assertion.
        Assertions.a(index >= 0);
        Assertions.a(index < eventTimes.length);
        return eventTimes[index];
    }

    @Override
    public final int d() {
        return eventTimes.length;
    }
}
