/*
 * Keeps the playback video quality in the state store in step with the video format the player
 * engine reports. Construction wires everything up: it creates a coroutine scope, registers a
 * FormatChangeListener on the engine and launches SelectedQualityObserver and TracksObserver in
 * that scope. When the engine calls F0 with a format, the listener maps it to a VideoQuality
 * against the active source's config and dispatches SetPlaybackVideoQualityAction. dispose removes
 * the listener and hands the scope to d0_2.b. The disposed flag also stops any format callback
 * that still arrives.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.quality.FormatQualityMapper;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source.TrackListProvider;

import java.io.IOException;

import app.core.ql2;

import tracking.SelectedQualityObserver;
import tracking.TracksObserver;

import cd.e_2;

import kotlinx.coroutines.CoroutineScope;
import sm.d0_2;

public final class SourceQualityTracker implements Disposable {
    /**
     * Created per tracker; both observers launched in the constructor run inside it.
     */
    public final CoroutineScope scope;
    /**
     * Target of every SetPlaybackVideoQualityAction and the source of the active source id used by
     * getSourceConfig.
     */
    public final StateStore2 store;
    /**
     * Looked up by the active source id to get the SourceConfig passed to FormatQualityMapper.
     */
    public final TrackListProvider sourceProvider;
    public final GeneralEmitter eventEmitter;
    /**
     * The engine this tracker registers its analytics listener on at construction and removes it
     * from in dispose.
     */
    public final PlayerEngine exoPlayer;
    /**
     * Kept in a field so dispose can remove exactly the instance the constructor added.
     */
    public final AnalyticsListener analyticsListener;
    /**
     * Checked by F0 before any store work, so a format event delivered once dispose has begun is
     * dropped.
     */
    public boolean disposed;
    public VideoQuality videoQuality;

    /**
     * Implements the whole AnalyticsListener surface, but only F0 has a body; every other override
     * is empty, so no other player event affects the store.
     */
    public final class FormatChangeListener implements AnalyticsListener {
        /**
         * Package-private; the tracker creates its one instance in its own constructor.
         */
        FormatChangeListener() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void A(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void A0(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void B() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void B0(AnalyticsListener.EventTime eventTime, int i) {
        }

        /**
         * Tracks changes reported here are ignored; this listener does not turn them into store
         * updates.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void C(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void C0(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void D(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void D0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void E(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void E0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void F() {
        }

        /**
         * Turns each reported format into a playback video quality for the store; the source
         * config is looked up on every call, so it follows whichever source is active at that
         * moment.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void F0(AnalyticsListener.EventTime eventTime, Format format) {
            ql2.f(eventTime, "eventTime");
            ql2.f(format, "format");
            if (SourceQualityTracker.this.disposed) {
                return;
            }
            // No dispatch happens unless eventTime.g equals eventTime.c, so format reports that
            // fail this check leave the stored playback quality as it was.
            if (eventTime.g != eventTime.c) {
                return;
            }
            // FormatQualityMapper builds the VideoQuality from the format and the active config,
            // and the result reaches the store only through this dispatched action.
            SourceQualityTracker.this.store.dispatch(new PlaybackActions.SetPlaybackVideoQualityAction(FormatQualityMapper.fromFormat(format, SourceQualityTracker.getSourceConfig(SourceQualityTracker.this))));
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void G(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void G0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void H(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void H0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void I(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void I0(AnalyticsListener.EventTime eventTime, Exception exc) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void J(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void J0(AnalyticsListener.EventTime eventTime, int i, long j) {
        }

        /**
         * Video size changes do not feed the stored quality; only the format given to F0 does.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void K(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void L(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void M() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void N(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void O() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void P() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void Q(AnalyticsListener.EventTime eventTime, Object obj) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void R() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void S() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void T(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void U() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void V(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        }

        /**
         * W also receives a Format, but its body is empty, so only formats arriving through F0
         * reach the store.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void W(AnalyticsListener.EventTime eventTime, Format format) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void X() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void Y() {
        }

        /**
         * Batched player events are ignored too; the listener reacts to nothing but F0.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void Z(Player player, AnalyticsListener.Events events) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void a() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void a0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void b() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void b0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void c() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void c0(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void d() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void d0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void e0(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void f0(AnalyticsListener.EventTime eventTime, int i, int i2) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void g0(AnalyticsListener.EventTime eventTime, int i, long j) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void h0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void i0(AnalyticsListener.EventTime eventTime) {
        }

        /**
         * Playback errors are not handled here; the stored quality stays as last dispatched.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void j0(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void k0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void l0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void m0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void n0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void o0(AnalyticsListener.EventTime eventTime, int i) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void p0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void q0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void r0(AnalyticsListener.EventTime eventTime, String str) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void s0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void t() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void t0(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        }

        /**
         * Load errors reported here do nothing in this tracker.
         */
        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void u(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, IOException iOException) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void u0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void v() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void v0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void w(AnalyticsListener.EventTime eventTime) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void w0(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void x(AnalyticsListener.EventTime eventTime, boolean z) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void x0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void y(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void y0() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void z() {
        }

        @Override // com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
        public void z0(AnalyticsListener.EventTime eventTime, float f) {
        }
    }

    /**
     * Every argument is checked through ql2.f with its name. Fields are assigned before the
     * listener is registered and the observers launched, since F0 reads store and sourceProvider
     * once events flow, and both observers are handed this tracker.
     */
    public SourceQualityTracker(ScopeProvider scopeProvider, StateStore2 store, TrackListProvider sourceProvider, GeneralEmitter eventEmitter, PlayerEngine exoPlayer) {
        ql2.f(scopeProvider, "scopeProvider");
        ql2.f(store, "store");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(exoPlayer, "exoPlayer");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        // The scope must exist before the two e_2.q launches below, which run the observers in it.
        this.scope = scopeProvider.createScope(null);
        this.analyticsListener = new FormatChangeListener();
        // Registered once per tracker; a second tracker on the same engine adds a second listener
        // and a second dispatch for each format.
        exoPlayer.addAnalyticsListener(this.analyticsListener);
        // Both observers are created with this tracker as their first argument and launched in the
        // tracker's own scope.
        e_2.q(this.scope, null, 0, new SelectedQualityObserver(this, null), 3);
        e_2.q(this.scope, null, 0, new TracksObserver(this, null), 3);
    }

    /**
     * Resolves the config of whichever source the playback state names as active right now: it
     * reads activeSourceId from the store, fetches that track from the source provider and returns
     * its config. It is static and takes the tracker explicitly; F0 is its caller here.
     */
    public static final SourceConfig getSourceConfig(SourceQualityTracker sourceQualityTracker) {
        return sourceQualityTracker.sourceProvider.getTrackById(sourceQualityTracker.store.getPlaybackState().activeSourceId.getValue()).getConfig();
    }

    /**
     * Order matters: disposed is set first, so an F0 call arriving before the listener removal
     * completes returns early; the listener is removed next, and the scope goes to d0_2.b last.
     */
    @Override // com.bitmovin.player.base.internal.Disposable
    public final void dispose() {
        this.disposed = true;
        this.exoPlayer.removeAnalyticsListener(this.analyticsListener);
        d0_2.b(this.scope);
    }
}
