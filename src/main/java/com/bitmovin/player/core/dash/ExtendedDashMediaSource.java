/*
 * Extends DashMediaSource with an injectable clock source, a clock sync switch, a configurable
 * interval and an error-aware manifest callback. When a ClockSource is set, h0 replaces each
 * parsed manifest's UTC timing element with a marker, and l0 answers that marker from the clock
 * source instead of passing it to the superclass. b0 wraps each timeline in ExtendedDashTimeline
 * carrying the current clockSyncEnabled flag, and t creates ExtendedDashMediaPeriod instances.
 */
package com.bitmovin.player.core.dash;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.UtcTimingElement;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.offline.FilteringManifestParser;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.core.datasource.CopyParsingLoadable;
import com.bitmovin.player.core.errors.ErrorUtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExtendedDashMediaSource extends DashMediaSource {
    /**
     * Set by the factory after construction; when null, manifest and UTC timing handling fall
     * through to the superclass unchanged.
     */
    public ClockSource clockSource;
    /**
     * Copied into each timeline that passes through b0; it only takes effect there.
     */
    public boolean clockSyncEnabled;

    public interface ClockSource {
        long getSyncedTime();

        void sync();
    }

    /**
     * Rebuilds a DashTimeline from another's fields; the last argument comes from B0.A only when
     * A0.d is true, otherwise it is null.
     */
    public class ExtendedDashTimeline extends DashMediaSource.DashTimeline {
        public boolean clockSyncEnabled = true;

        public ExtendedDashTimeline(DashMediaSource.DashTimeline dashTimeline) {
            super(dashTimeline.t0, dashTimeline.u0, dashTimeline.v0, dashTimeline.w0, dashTimeline.x0, dashTimeline.y0, dashTimeline.z0, dashTimeline.A0, dashTimeline.B0, dashTimeline.A0.d ? dashTimeline.B0.A : null);
        }

        @Override
        public final long s(long positionUs) {
            if (clockSyncEnabled) {
                return super.s(positionUs);
            }
            long defaultPosition = z0;
            if (!A0.d)
                return defaultPosition;
            if (positionUs <= 0)
                return defaultPosition;
            long shiftedPosition = defaultPosition + positionUs;
            if (shiftedPosition <= y0)
                return shiftedPosition;
            // The shifted position lies past y0, so no position is returned.
            return -9223372036854775807L;
        }
    }

    /**
     * Adds clock sync, clock source, interval and exclusion list settings to the DashMediaSource
     * factory; set them before calling b, which reads them when it creates the source.
     */
    public static final class ExtendedDashMediaSourceFactory extends Factory {
        public boolean clockSyncEnabled = true;
        public ClockSource clockSource;
        /**
         * Passed to the source constructor, which stores it in w0.
         */
        public int intervalMs = 5000;
        public BaseUrlExclusionList baseUrlExclusionList = null;

        public ExtendedDashMediaSourceFactory(DashChunkSource.Factory chunkSourceFactory, @Nullable DataSource.Factory factory) {
            super(chunkSourceFactory, factory);
        }

        /**
         * Uses the configured parser or a new DashManifestParser, wrapped in
         * FilteringManifestParser when mediaItem.s.t0 is non-empty. The exclusion list replaces F0
         * only when one was set, so a null leaves F0 untouched.
         */
        @Override
        public final DashMediaSource b(MediaItem mediaItem) {
            // Objects.requireNonNull throws NullPointerException when the media item has no s.
            Objects.requireNonNull(mediaItem.s);
            ParsingLoadable.Parser parser = this.i;
            if (parser == null)
                parser = new DashManifestParser();
            List list = mediaItem.s.t0;
            if (!list.isEmpty())
                parser = new FilteringManifestParser(parser, list);
            CmcdConfiguration.Factory factory = this.c;
            ExtendedDashMediaSource extendedDashMediaSource = new ExtendedDashMediaSource(mediaItem, this.b, parser, this.a, this.e, factory != null ? factory.a() : null, this.d.a(mediaItem), this.f, this.g, this.intervalMs, this.clockSyncEnabled, this.h);
            extendedDashMediaSource.clockSource = this.clockSource;
            BaseUrlExclusionList baseUrlExclusionList = this.baseUrlExclusionList;
            if (baseUrlExclusionList != null) {
                extendedDashMediaSource.F0 = baseUrlExclusionList;
            }
            return extendedDashMediaSource;
        }
    }

    /**
     * Connection errors return Loader.e at once, regardless of errorCount; every other error gets
     * the superclass decision.
     */
    public class ErrorAwareManifestCallback extends DashMediaSource.ManifestCallback {
        @Override
        public final Loader.LoadErrorAction P(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (ErrorUtilsKt.isConnectionError(error)) {
                return Loader.e;
            }
            return super.P(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    /**
     * intervalMs is stored in w0 and clockSyncEnabled in this source's own field; every other
     * argument goes to the superclass.
     */
    public ExtendedDashMediaSource(MediaItem mediaItem, @Nullable DataSource.Factory manifestDataSourceFactory, @Nullable ParsingLoadable.Parser manifestParser, DashChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, @Nullable CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs, int intervalMs, boolean clockSyncEnabled, long liveStartOffsetMs) {
        super(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, cmcdConfiguration, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs, liveStartOffsetMs);
        this.clockSyncEnabled = clockSyncEnabled;
        w0 = intervalMs;
    }

    @Override
    public final void b0(Timeline timeline) {
        if (!(timeline instanceof ExtendedDashTimeline)) {
            timeline = new ExtendedDashTimeline((DashTimeline) timeline);
        }
        ExtendedDashTimeline extendedDashTimeline = (ExtendedDashTimeline) timeline;
        extendedDashTimeline.clockSyncEnabled = clockSyncEnabled;
        super.b0(extendedDashTimeline);
    }

    @Override
    public final void h0(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadable manifestLoadable = loadable;
        ClockSource currentClockSource = clockSource;
        if (currentClockSource != null) {
            currentClockSource.sync();
            if (loadable.f != null) {
                // Replace the manifest's UTC timing with a marker element so the clock source supplies the time.
                manifestLoadable = new CopyParsingLoadable<>(loadable);
                DashManifest dashManifest = (DashManifest) manifestLoadable.f;
                UtcTimingElement utcTimingElement = new UtcTimingElement("bitmovin:utc:injection", "");
                ArrayList periods = new ArrayList();
                // Every period from index 0 to c() - 1 is copied in order into the new manifest's
                // list.
                for (int i = 0; i < dashManifest.c(); i++) {
                    periods.add(dashManifest.b(i));
                }
                manifestLoadable.f = new DashManifest(dashManifest.a, dashManifest.b, dashManifest.c, dashManifest.d, dashManifest.e, dashManifest.f, dashManifest.g, dashManifest.h, dashManifest.l, utcTimingElement, dashManifest.j, dashManifest.k, periods);
            }
        }
        super.h0(manifestLoadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public final void l0(UtcTimingElement utcTimingElement) {
        ClockSource currentClockSource = clockSource;
        if (currentClockSource != null) {
            currentClockSource.sync();
            if (Util.a("bitmovin:utc:injection", utcTimingElement.a)) {
                j0(currentClockSource.getSyncedTime());
                return;
            }
        }
        super.l0(utcTimingElement);
    }

    @Override
    public final void o0() {
        if (!(K0 instanceof ErrorAwareManifestCallback)) {
            K0 = new ErrorAwareManifestCallback();
        }
        super.o0();
    }

    @Override
    public final MediaPeriod t(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        int periodIndex = ((Integer) mediaPeriodId.a).intValue() - Q1;
        long periodStartMs = J1.b(periodIndex).b;
        Assertions.g(v0);
        ExtendedDashMediaPeriod extendedDashMediaPeriod = new ExtendedDashMediaPeriod(periodIndex + Q1, J1, F0, periodIndex, A0, T0, C0, D0, R(mediaPeriodId), E0, A.q(0, mediaPeriodId), N1, Q0, allocator, B0, P0, v0);
        M0.put(periodIndex + Q1, extendedDashMediaPeriod);
        return extendedDashMediaPeriod;
    }
}
