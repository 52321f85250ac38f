// Stand-in for the media engine's timeline (Timeline): windows and periods as its subclasses
// report them.
package com.bitmovin.media3.common;

import android.os.IBinder;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

import collections.ImmutableSets;

public abstract class Timeline implements Bundleable {
    /** The empty timeline. */
    public static final Timeline f = new Timeline() {
        @Override
        public int q() {
            return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };
    public static final String s = Util.U(0);
    public static final String A = Util.U(1);
    public static final String f0 = Util.U(2);

    /** Number of windows. */
    public abstract int q();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /** Restores the items a binder hands over; no binder form exists here. */
    public static <T extends Bundleable> ImmutableSets<T> a(Bundleable.Creator<T> creator, IBinder binder) {
        throw new UnsupportedOperationException("No bundle form for timelines");
    }

    /** True without windows. */
    public final boolean r() {
        return q() == 0;
    }

    /** Window at the index. */
    public final Window o(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0);
    }

    public final Window getWindow(int windowIndex, Window window) {
        return o(windowIndex, window);
    }

    /** Period with the uid. */
    public Period i(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /** Index of the window after the given one, or -1; repeat mode 2 wraps around. */
    public int m(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // shuffleModeEnabled is ignored here; the library follows the shuffle order when it is
        // set.
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == q() - 1) {
            return repeatMode == 2 ? 0 : -1;
        }
        return windowIndex + 1;
    }

    /** Index of the window before the given one, or -1; repeat mode 2 wraps around. */
    public int f(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // shuffleModeEnabled is ignored here; the library follows the shuffle order when it is
        // set.
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == 0) {
            return repeatMode == 2 ? q() - 1 : -1;
        }
        return windowIndex - 1;
    }

    /** Period uid and period position for a window position in microseconds. */
    @Nullable
    public final Pair<Object, Long> getPeriodPositionUs(Window window, Period period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window, 0);
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.B0;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.D0;
        getPeriod(periodIndex, period, true);
        // The result is not clamped here; the library keeps it at zero or more and below the
        // period's duration.
        long periodPositionUs = windowPositionUs + window.F0;
        long periodDurationUs = period.f0;
        while (periodDurationUs != -9223372036854775807L && periodPositionUs >= periodDurationUs && periodIndex < window.E0) {
            periodPositionUs -= periodDurationUs;
            periodDurationUs = getPeriod(++periodIndex, period, true).f0;
        }
        return Pair.create(period.s, periodPositionUs);
    }

    public static final class Window implements Bundleable {
        public static final Object H0 = new Object();
        public static final String J0 = Util.U(1);
        public static final String K0 = Util.U(2);
        public static final String L0 = Util.U(3);
        public static final String M0 = Util.U(4);
        public static final String N0 = Util.U(5);
        public static final String O0 = Util.U(6);
        public static final String P0 = Util.U(7);
        public static final String Q0 = Util.U(8);
        public static final String R0 = Util.U(9);
        public static final String S0 = Util.U(10);
        public static final String T0 = Util.U(11);
        public static final String U0 = Util.U(12);
        public static final String V0 = Util.U(13);
        public static Bundleable.Creator<Window> W0;

        /** Uid. */
        public Object f = H0;
        /** Media item. */
        public MediaItem A;
        public MediaItem mediaItem;
        /** Manifest. */
        @Nullable
        public Object f0;
        @Nullable
        public Object manifest;
        /** Presentation start time in milliseconds. */
        public long t0;
        /** Window start time in milliseconds. */
        public long u0;
        public long windowStartTimeMs;
        /** Real-time offset from the epoch in milliseconds. */
        public long v0;
        /** Seekable. */
        public boolean w0;
        /** Dynamic. */
        public boolean x0;
        /** Live. */
        public boolean y0;
        public boolean isLive;
        /** Live configuration. */
        @Nullable
        public MediaItem.LiveConfiguration z0;
        /** Placeholder. */
        public boolean A0;
        /** Default position in microseconds. */
        public long B0;
        /** Duration in microseconds. */
        public long C0;
        /** First period index. */
        public int D0;
        public int firstPeriodIndex;
        /** Last period index. */
        public int E0;
        public int lastPeriodIndex;
        /** Position in the first period in microseconds. */
        public long F0;

        public Window() {
            this.A = MediaItem.v0;
            this.mediaItem = this.A;
        }

        /** Sets all values. */
        public Window d(Object uid, @Nullable MediaItem mediaItem, @Nullable Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, @Nullable MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.f = uid;
            this.A = mediaItem != null ? mediaItem : MediaItem.v0;
            this.mediaItem = this.A;
            this.f0 = manifest;
            this.manifest = manifest;
            this.t0 = presentationStartTimeMs;
            this.u0 = windowStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.v0 = elapsedRealtimeEpochOffsetMs;
            this.w0 = isSeekable;
            this.x0 = isDynamic;
            this.y0 = liveConfiguration != null;
            this.isLive = this.y0;
            this.z0 = liveConfiguration;
            this.B0 = defaultPositionUs;
            this.C0 = durationUs;
            this.D0 = firstPeriodIndex;
            this.firstPeriodIndex = firstPeriodIndex;
            this.E0 = lastPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.F0 = positionInFirstPeriodUs;
            this.A0 = false;
            return this;
        }

        /** Default position in milliseconds. */
        public long a() {
            return Util.q0(B0);
        }

        /** Duration in milliseconds. */
        public long b() {
            return Util.q0(C0);
        }

        /** True for a live window. */
        public boolean c() {
            return z0 != null;
        }
    }

    public static final class Period implements Bundleable {
        public static final String w0 = Util.U(0);
        public static final String x0 = Util.U(1);
        public static final String y0 = Util.U(2);
        public static final String z0 = Util.U(3);
        public static final String A0 = Util.U(4);
        public static Bundleable.Creator<Period> B0;

        /** Id. */
        @Nullable
        public Object f;
        /** Uid. */
        @Nullable
        public Object s;
        /** Window index. */
        public int A;
        /** Duration in microseconds. */
        public long f0;
        /** Position in the window in microseconds. */
        public long t0;
        /** Placeholder. */
        public boolean u0;
        /** Ad playback state. */
        public AdPlaybackState v0 = AdPlaybackState.v0;

        /** Sets all values. */
        public Period m(@Nullable Object id, @Nullable Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.f = id;
            this.s = uid;
            this.A = windowIndex;
            this.f0 = durationUs;
            this.t0 = positionInWindowUs;
            this.v0 = adPlaybackState;
            this.u0 = isPlaceholder;
            return this;
        }

        public long getPositionInWindowUs() {
            return t0;
        }
    }

    /** Timeline over given windows and periods. */
    public static final class RemotableTimeline extends Timeline {
        private final ImmutableSets<Window> windows;
        private final ImmutableSets<Period> periods;

        /**
         * shuffledWindowIndices is dropped here, so next and previous follow plain window order;
         * the library's remote timeline keeps and follows it.
         */
        public RemotableTimeline(ImmutableSets<Window> windows, ImmutableSets<Period> periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
        }

        @Override
        public int q() {
            return windows.size();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            Window source = windows.get(windowIndex);
            window.d(source.f, source.A, source.f0, source.t0, source.u0, source.v0, source.w0, source.x0, source.z0, source.B0, source.C0, source.D0, source.E0, source.F0);
            window.A0 = source.A0;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return periods.size();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            Period source = periods.get(periodIndex);
            return period.m(source.f, source.s, source.A, source.f0, source.t0, source.v0, source.u0);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new UnsupportedOperationException();
        }
    }
}
