/*
 * Forwards track changes for one source's periods from the player engine to a
 * TracksChangeListener. The constructor builds an AnalyticsListener, stores it and adds it to the
 * PlayerEngine, and dispose removes that same instance. Only the listener's callback that takes an
 * EventTime and a Tracks has a body. It keeps an event only when the event's period belongs to
 * this sourceId and matches a period key in the source store's available video qualities, then
 * passes that key and the Tracks on. Every other callback is empty.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaPeriodId;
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
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.playback2.TimelineUtilsKt;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import java.io.IOException;
import java.util.Iterator;

import app.core.ql2;

public final class SourceTrackListener implements Disposable {

    /**
     * The id this listener owns. Events whose period the timeline attributes to a different source
     * are dropped by the check against this value.
     */
    public final String sourceId;

    /**
     * Read afresh on every track event rather than cached. The keys of its source state's
     * availableVideoQualities value are the only periods an event can be matched to.
     */
    public final SourceStore2 sourceStore;

    /**
     * Receives onTracksUpdated with the matched CombinedPeriodId and the event's Tracks, and
     * nothing else from this class.
     */
    public final TracksChangeListener mediaTrackTranslator;

    /**
     * The engine the listener is added to in the constructor and removed from in dispose.
     */
    public final PlayerEngine exoPlayer;

    /**
     * Kept so that dispose removes the very object that was added; a newly built listener would be
     * a different instance.
     */
    public final AnalyticsListener trackListener;

    /**
     * All four fields are assigned before the listener is added, because the callback reads
     * sourceId, sourceStore and mediaTrackTranslator through the outer instance.
     */
    public SourceTrackListener(String sourceId, SourceStore2 sourceStore, TracksChangeListener mediaTrackTranslator, PlayerEngine exoPlayer) {
        ql2.f(sourceId, "sourceId");
        ql2.f(sourceStore, "store");
        ql2.f(mediaTrackTranslator, "mediaTrackTranslator");
        ql2.f(exoPlayer, "exoPlayer");
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.mediaTrackTranslator = mediaTrackTranslator;
        this.exoPlayer = exoPlayer;
        // Anonymous listener in which every override except the Tracks callback has an empty body,
        // so all those events are ignored.
        AnalyticsListener analyticsListener = new AnalyticsListener() {
            @Override
            public final void A(EventTime eventTime, boolean flag) {
            }

            @Override
            public final void A0(EventTime eventTime, MediaLoadData mediaLoadData) {
            }

            @Override
            public final void B() {
            }

            @Override
            public final void B0(EventTime eventTime, int value) {
            }

            // Three early returns filter the event: it has no period, its period belongs to
            // another source, or its period is not listed in the store. Only an event that passes
            // all three reaches the translator.
            @Override
            public final void C(EventTime eventTime, Tracks tracks) {
                ql2.f(eventTime, "eventTime");
                ql2.f(tracks, "tracks");
                // Both the source lookup and the uid match below need the period, so an event
                // without one returns here.
                MediaPeriodId mediaPeriodId = eventTime.d;
                if (mediaPeriodId == null) {
                    return;
                }
                // The timeline carried by the event, not one read from the player, decides which
                // source owns the period.
                Timeline timeline = eventTime.b;
                ql2.e(timeline, "timeline");
                if (!ql2.a(SourceTrackListener.this.sourceId, TimelineUtilsKt.getSourceIdForPeriod(timeline, mediaPeriodId))) {
                    return;
                }
                // Find the period of this source that the event's period uid belongs to
                Iterator<CombinedPeriodId> iterator = SourceTrackListener.this.sourceStore.getSourceState().availableVideoQualities.getValue().keySet().iterator();
                // A linear search over the map's keys in which the first key accepted by
                // matchesUid wins, so if several keys match, the key set's iteration order
                // decides. For example, keys {P1, P2} with an event uid matching only P2 leave
                // found = P2.
                CombinedPeriodId found = null;
                while (iterator.hasNext()) {
                    CombinedPeriodId candidate = iterator.next();
                    // On each pass the event's raw uid is wrapped as a PeriodUid before it is
                    // compared with the candidate key.
                    if (CombinedPeriodIdKt.matchesUid(candidate, PeriodUid.Companion.fromUid(mediaPeriodId.a))) {
                        found = candidate;
                        break;
                    }
                }
                CombinedPeriodId combinedPeriodId = found;
                // A period the store does not list is skipped, and its tracks are dropped rather
                // than forwarded under some other id.
                if (combinedPeriodId == null) {
                    return;
                }
                // The translator receives the store's own key, not the engine's period id.
                SourceTrackListener.this.mediaTrackTranslator.onTracksUpdated(combinedPeriodId, tracks);
            }

            @Override
            public final void C0(EventTime eventTime, boolean flag, int value) {
            }

            @Override
            public final void D(EventTime eventTime) {
            }

            @Override
            public final void D0(EventTime eventTime, String text) {
            }

            @Override
            public final void E(EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo otherPositionInfo, int value) {
            }

            @Override
            public final void E0(EventTime eventTime, int value) {
            }

            @Override
            public final void F() {
            }

            @Override
            public final void F0(EventTime eventTime, Format format) {
            }

            @Override
            public final void G(EventTime eventTime) {
            }

            @Override
            public final void G0() {
            }

            @Override
            public final void H(EventTime eventTime, Metadata metadata) {
            }

            @Override
            public final void H0() {
            }

            @Override
            public final void I(EventTime eventTime, MediaLoadData mediaLoadData) {
            }

            @Override
            public final void I0(EventTime eventTime, Exception exception) {
            }

            @Override
            public final void J(EventTime eventTime, int value, long longValue, long otherLongValue) {
            }

            @Override
            public final void J0(EventTime eventTime, int value, long longValue) {
            }

            @Override
            public final void K(EventTime eventTime, VideoSize videoSize) {
            }

            @Override
            public final void L(EventTime eventTime, String text) {
            }

            @Override
            public final void M() {
            }

            @Override
            public final void N(EventTime eventTime) {
            }

            @Override
            public final void O() {
            }

            @Override
            public final void P() {
            }

            @Override
            public final void Q(EventTime eventTime, Object output) {
            }

            @Override
            public final void R() {
            }

            @Override
            public final void S() {
            }

            @Override
            public final void T(EventTime eventTime) {
            }

            @Override
            public final void U() {
            }

            @Override
            public final void V(EventTime eventTime, PlaybackParameters playbackParameters) {
            }

            @Override
            public final void W(EventTime eventTime, Format format) {
            }

            @Override
            public final void X() {
            }

            @Override
            public final void Y() {
            }

            @Override
            public final void Z(Player player, Events events) {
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
            public final void b0(EventTime eventTime, int value) {
            }

            @Override
            public final void c() {
            }

            @Override
            public final void c0(EventTime eventTime, boolean flag) {
            }

            @Override
            public final void d() {
            }

            @Override
            public final void d0() {
            }

            @Override
            public final void e0(EventTime eventTime) {
            }

            @Override
            public final void f0(EventTime eventTime, int value, int otherValue) {
            }

            @Override
            public final void g0(EventTime eventTime, int value, long longValue) {
            }

            @Override
            public final void h0() {
            }

            @Override
            public final void i0(EventTime eventTime) {
            }

            @Override
            public final void j0(EventTime eventTime, PlaybackException exception) {
            }

            @Override
            public final void k0(EventTime eventTime, int value) {
            }

            @Override
            public final void l0() {
            }

            @Override
            public final void m0(EventTime eventTime, int value) {
            }

            @Override
            public final void n0() {
            }

            @Override
            public final void o0(EventTime eventTime, int value) {
            }

            @Override
            public final void p0(EventTime eventTime, String text) {
            }

            @Override
            public final void q0() {
            }

            @Override
            public final void r0(EventTime eventTime, String text) {
            }

            @Override
            public final void s0() {
            }

            @Override
            public final void t() {
            }

            @Override
            public final void t0(EventTime eventTime, DecoderCounters decoderCounters) {
            }

            @Override
            public final void u(EventTime eventTime, MediaLoadData mediaLoadData, IOException exception) {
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
            public final void w(EventTime eventTime) {
            }

            @Override
            public final void w0(EventTime eventTime, boolean flag) {
            }

            @Override
            public final void x(EventTime eventTime, boolean flag) {
            }

            @Override
            public final void x0() {
            }

            @Override
            public final void y(EventTime eventTime, AudioAttributes audioAttributes) {
            }

            @Override
            public final void y0() {
            }

            @Override
            public final void z() {
            }

            @Override
            public final void z0(EventTime eventTime, float volume) {
            }
        };
        this.trackListener = analyticsListener;
        exoPlayer.addAnalyticsListener(analyticsListener);
    }

    @Override
    public final void dispose() {
        // Detaches the listener added in the constructor and leaves the other fields as they are.
        // A second call repeats the removal.
        this.exoPlayer.removeAnalyticsListener(this.trackListener);
    }
}
