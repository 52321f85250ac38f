// Stand-in for the media engine's DashManifest: the timing and periods of a DASH presentation, as given.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;

import java.util.List;

public class DashManifest {
    public final long a;
    public final long availabilityStartTimeMs;
    public final long b;
    public final long c;
    public final boolean d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final Object l;
    public final UtcTimingElement i;
    public final Object j;
    public final Uri k;
    private final List<Period> periods;

    public DashManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic,
            long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs,
            Object programInformation, UtcTimingElement utcTiming, Object serviceDescription, Uri location,
            List<Period> periods) {
        this.a = availabilityStartTimeMs;
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.e = minUpdatePeriodMs;
        this.f = timeShiftBufferDepthMs;
        this.g = suggestedPresentationDelayMs;
        this.h = publishTimeMs;
        this.l = programInformation;
        this.i = utcTiming;
        this.j = serviceDescription;
        this.k = location;
        this.periods = periods;
    }

    public final int c() {
        return periods.size();
    }

    public final int getPeriodCount() {
        return c();
    }

    public final Period b(int index) {
        return periods.get(index);
    }

    public final Period getPeriod(int index) {
        return b(index);
    }

    private long periodDurationMs(int index) {
        return index == periods.size() - 1
                ? (b == -9223372036854775807L ? -9223372036854775807L : b - periods.get(index).startMs)
                : periods.get(index + 1).startMs - periods.get(index).startMs;
    }

    public final long e(int index) {
        long durationMs = periodDurationMs(index);
        return durationMs == -9223372036854775807L ? -9223372036854775807L : durationMs * 1000;
    }
}
