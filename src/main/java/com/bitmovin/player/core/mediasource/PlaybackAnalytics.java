/*
 * Keeps the store's active period in step with playback. The constructor registers a listener on
 * the PlayerEngine. When the listener's E callback reports a new position, the code finds the
 * window at that position in the event's timeline and reads the source id of that window's media
 * item. It then dispatches SetActivePeriodId with a PeriodUid built from the position's f0. Every
 * other callback is empty, and dispose() removes the same listener instance from the engine.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.TrackListProvider;

import java.io.IOException;

public final class PlaybackAnalytics implements Disposable {
    public final com.bitmovin.player.core.sourceactions.StateStore2 store;
    public final TrackListProvider sourceProvider;
    public final com.bitmovin.player.core.playback2.PlayerEngine exoPlayer;
    /**
     * Kept so that dispose() can remove exactly the instance that was added; a newly created
     * listener would not match it.
     */
    public final PositionListener analyticsListener;

    public PlaybackAnalytics(com.bitmovin.player.core.sourceactions.StateStore2 stateStore2, TrackListProvider sourceProvider, com.bitmovin.player.core.playback2.PlayerEngine playerEngine) {
        this.store = stateStore2;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = playerEngine;
        // The fields are assigned before registration, so a callback that arrives during
        // addAnalyticsListener already sees the store.
        PositionListener listener = new PositionListener(this);
        this.analyticsListener = listener;
        playerEngine.addAnalyticsListener(listener);
    }

    /**
     * Implements every AnalyticsListener callback, but only E has a body, so no other event
     * changes the store.
     */
    public static final class PositionListener implements AnalyticsListener {
        /**
         * Back-reference used to reach the store from inside callbacks.
         */
        public final PlaybackAnalytics analytics;

        public PositionListener(PlaybackAnalytics playbackAnalytics) {
            this.analytics = playbackAnalytics;
        }

        @Override
        public final void E(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
            Object obj = positionInfo2.f0;
            // A null f0 on the new position leaves nothing to convert, so the event is ignored.
            if (obj != null) {
                PlaybackAnalytics playbackAnalytics = this.analytics;
                Timeline timeline = eventTime.f;
                // Nothing is dispatched when getWindowAt yields null for index s in this timeline.
                Timeline.Window window = com.bitmovin.player.core.playback2.TimelineUtilsKt.getWindowAt(timeline, positionInfo2.s);
                if (window != null) {
                    com.bitmovin.player.core.sourceactions.StateStore2 dispatcher = playbackAnalytics.store;
                    MediaItem mediaItem = window.A;
                    // The source id is taken from the window's media item, so each dispatch names
                    // the source that the period belongs to.
                    String sourceId = com.bitmovin.player.core.playback2.MediaItemSourceIdKt.getSourceId(mediaItem);
                    // Converts f0 into a PeriodUid. The action pairs it with the source id, so the
                    // store records which period of which source is active.
                    PeriodUid period = PeriodUid.Companion.fromUid(obj);
                    dispatcher.dispatch(new com.bitmovin.player.core.sourceactions.SourceAction.SetActivePeriodId(sourceId, period));
                }
            }
        }

        /**
         * From here on each callback is an empty override. Giving another event behaviour means
         * filling in the matching method.
         */
        @Override
        public final void A(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override
        public final void A0(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        }

        @Override
        public final void B() {
        }

        @Override
        public final void B0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void C(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        }

        @Override
        public final void C0(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        }

        @Override
        public final void D(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void D0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override
        public final void E0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void F() {
        }

        @Override
        public final void F0(AnalyticsListener.EventTime eventTime, Format format) {
        }

        @Override
        public final void G(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void G0() {
        }

        @Override
        public final void H(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        }

        @Override
        public final void H0() {
        }

        @Override
        public final void I(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        }

        @Override
        public final void I0(AnalyticsListener.EventTime eventTime, Exception exc) {
        }

        @Override
        public final void J(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        }

        @Override
        public final void J0(AnalyticsListener.EventTime eventTime, int i, long j) {
        }

        @Override
        public final void K(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        }

        @Override
        public final void L(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override
        public final void M() {
        }

        @Override
        public final void N(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void O() {
        }

        @Override
        public final void P() {
        }

        @Override
        public final void Q(AnalyticsListener.EventTime eventTime, Object obj) {
        }

        @Override
        public final void R() {
        }

        @Override
        public final void S() {
        }

        @Override
        public final void T(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void U() {
        }

        @Override
        public final void V(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        }

        @Override
        public final void W(AnalyticsListener.EventTime eventTime, Format format) {
        }

        @Override
        public final void X() {
        }

        @Override
        public final void Y() {
        }

        /**
         * Z receives the Player and a batch of Events, and also does nothing.
         */
        @Override
        public final void Z(Player player, AnalyticsListener.Events events) {
        }

        @Override
        public final void a() {
        }

        @Override
        public final void a0() {
        }

        @Override
        public final void b() {
        }

        @Override
        public final void b0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void c() {
        }

        @Override
        public final void c0(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override
        public final void d() {
        }

        @Override
        public final void d0() {
        }

        @Override
        public final void e0(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void f0(AnalyticsListener.EventTime eventTime, int i, int i2) {
        }

        @Override
        public final void g0(AnalyticsListener.EventTime eventTime, int i, long j) {
        }

        @Override
        public final void h0() {
        }

        @Override
        public final void i0(AnalyticsListener.EventTime eventTime) {
        }

        /**
         * j0 receives a PlaybackException and ignores it, so the active period stays as last set.
         */
        @Override
        public final void j0(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        }

        @Override
        public final void k0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void l0() {
        }

        @Override
        public final void m0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void n0() {
        }

        @Override
        public final void o0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override
        public final void p0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override
        public final void q0() {
        }

        @Override
        public final void r0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override
        public final void s0() {
        }

        @Override
        public final void t() {
        }

        @Override
        public final void t0(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        }

        /**
         * u receives a load error as an IOException and ignores it, so load failures never reach
         * the store through this listener.
         */
        @Override
        public final void u(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, IOException iOException) {
        }

        @Override
        public final void u0() {
        }

        @Override
        public final void v() {
        }

        @Override
        public final void v0() {
        }

        @Override
        public final void w(AnalyticsListener.EventTime eventTime) {
        }

        @Override
        public final void w0(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override
        public final void x(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override
        public final void x0() {
        }

        @Override
        public final void y(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        }

        @Override
        public final void y0() {
        }

        @Override
        public final void z() {
        }

        @Override
        public final void z0(AnalyticsListener.EventTime eventTime, float f) {
        }
    }

    @Override
    public final void dispose() {
        this.exoPlayer.removeAnalyticsListener(this.analyticsListener);
    }
}
