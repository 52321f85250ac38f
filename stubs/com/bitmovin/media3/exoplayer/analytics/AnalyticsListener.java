// Stand-in for the media engine's analytics listener (AnalyticsListener): every event is a
// no-op default; the shrunk callbacks hand on to the ones named after what they report.
package com.bitmovin.media3.exoplayer.analytics;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.io.IOException;

public interface AnalyticsListener {
    /** Is playing changed. */
    default void A(EventTime eventTime, boolean value1) {
    }

    default void A0(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void B0(EventTime eventTime, int value1) {
    }

    /** Tracks changed. */
    default void C(EventTime eventTime, Tracks tracks) {
        onTracksChanged(eventTime, tracks);
    }

    /** Play when ready changed, with its reason. */
    default void C0(EventTime eventTime, boolean value1, int value2) {
    }

    default void D(EventTime eventTime) {
    }

    default void D0(EventTime eventTime, String name) {
    }

    /** Position discontinuity. */
    default void E(EventTime eventTime, Player.PositionInfo position1, Player.PositionInfo position2, int value3) {
    }

    default void E0(EventTime eventTime, int value1) {
    }

    /** Video input format changed. */
    default void F0(EventTime eventTime, Format format) {
        onVideoInputFormatChanged(eventTime, format);
    }

    default void G(EventTime eventTime) {
    }

    default void G0() {
    }

    /** Metadata. */
    default void H(EventTime eventTime, Metadata metadata) {
    }

    /** Downstream format changed. */
    default void I(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void I0(EventTime eventTime, Exception error) {
    }

    default void J(EventTime eventTime, int value1, long value2, long value3) {
    }

    /** Dropped video frames. */
    default void J0(EventTime eventTime, int value1, long value2) {
        onDroppedVideoFrames(eventTime, value1, value2);
    }

    /** Video size changed. */
    default void K(EventTime eventTime, VideoSize videoSize) {
        onVideoSizeChanged(eventTime, videoSize);
    }

    default void L(EventTime eventTime, String name) {
    }

    default void N(EventTime eventTime) {
    }

    /** Rendered first frame. */
    default void Q(EventTime eventTime, Object output) {
    }

    default void T(EventTime eventTime) {
    }

    /** Playback parameters changed. */
    default void V(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    /** Audio input format changed. */
    default void W(EventTime eventTime, Format format) {
        onAudioInputFormatChanged(eventTime, format);
    }

    default void b0(EventTime eventTime, int value1) {
    }

    default void c0(EventTime eventTime, boolean value1) {
    }

    default void e0(EventTime eventTime) {
    }

    default void f0(EventTime eventTime, int value1, int value2) {
    }

    default void g0(EventTime eventTime, int value1, long value2) {
    }

    default void i0(EventTime eventTime) {
    }

    /** Player error. */
    default void j0(EventTime eventTime, PlaybackException error) {
    }

    /** Playback state changed. */
    default void k0(EventTime eventTime, int value1) {
    }

    default void l0() {
    }

    /** Timeline changed. */
    default void m0(EventTime eventTime, int value1) {
    }

    default void o0(EventTime eventTime, int value1) {
    }

    default void p0(EventTime eventTime, String name) {
    }

    default void r0(EventTime eventTime, String name) {
    }

    default void t0(EventTime eventTime, DecoderCounters counters) {
    }

    default void u(EventTime eventTime, MediaLoadData mediaLoadData, IOException error) {
    }

    default void w(EventTime eventTime) {
    }

    default void w0(EventTime eventTime, boolean value1) {
    }

    default void x(EventTime eventTime, boolean value1) {
    }

    default void y(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    default void z0(EventTime eventTime, float value1) {
    }

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    default void onDroppedVideoFrames(EventTime eventTime, int value1, long value2) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, Format format) {
    }

    /** When and where an event happened. */
    /** Callbacks whose reported values the code does not read. */
    default void B() {
    }

    default void F() {
    }

    default void H0() {
    }

    default void M() {
    }

    default void O() {
    }

    default void P() {
    }

    default void R() {
    }

    default void S() {
    }

    default void U() {
    }

    default void X() {
    }

    default void Y() {
    }

    default void a() {
    }

    default void a0() {
    }

    default void b() {
    }

    default void c() {
    }

    default void d() {
    }

    default void d0() {
    }

    default void h0() {
    }

    default void n0() {
    }

    default void q0() {
    }

    default void s0() {
    }

    default void t() {
    }

    default void u0() {
    }

    default void v() {
    }

    default void v0() {
    }

    default void x0() {
    }

    default void y0() {
    }

    default void z() {
    }

    /** Events of one player update, together. */
    default void Z(Player player, Events events) {
    }

    /**
     * No equals or hashCode here, so equal field values do not make two event times equal, unlike
     * Media3.
     */
    final class EventTime {
        /** Real time in milliseconds. */
        public final long a;
        /** Timeline of the event. */
        public final Timeline b;
        /** Window index of the event. */
        public final int c;
        public final int windowIndex;
        /** Period of the event. */
        @Nullable
        public final MediaSource.MediaPeriodId d;
        /** Event position in milliseconds. */
        public final long e;
        /** Current timeline. */
        public final Timeline f;
        /** Current window index. */
        public final int g;
        public final int currentWindowIndex;
        /** Current period. */
        @Nullable
        public final MediaSource.MediaPeriodId h;
        /** Current position in milliseconds. */
        public final long i;
        /** Buffered duration in milliseconds. */
        public final long j;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, @Nullable MediaSource.MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
            this.a = realtimeMs;
            this.b = timeline;
            this.c = windowIndex;
            this.windowIndex = windowIndex;
            this.d = mediaPeriodId;
            this.e = eventPlaybackPositionMs;
            this.f = currentTimeline;
            this.g = currentWindowIndex;
            this.currentWindowIndex = currentWindowIndex;
            this.h = currentMediaPeriodId;
            this.i = currentPlaybackPositionMs;
            this.j = totalBufferedDurationMs;
        }
    }

    /** Events of one iteration. */
    final class Events {
        /**
         * Holds only the flags, unlike Media3's Events, which also keeps an event time per event.
         */
        public final FlagSet a;

        public Events(FlagSet flags) {
            this.a = flags;
        }
    }
}
