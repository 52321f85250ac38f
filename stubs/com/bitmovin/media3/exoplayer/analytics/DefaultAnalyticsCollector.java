// Stand-in for the media engine's default analytics collector (DefaultAnalyticsCollector): each
// player event becomes an analytics event with the event time of the playing period.
package com.bitmovin.media3.exoplayer.analytics;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackException;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public class DefaultAnalyticsCollector implements AnalyticsCollector {
    private final Clock clock;
    @Nullable
    private ListenerSet<AnalyticsListener> listeners;
    @Nullable
    private Player player;
    @Nullable
    private MediaSource.MediaPeriodId playingPeriodId;
    private final java.util.List<AnalyticsListener> pendingListeners = new java.util.ArrayList<>();

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    @Override
    public final void G0(AnalyticsListener listener) {
        // Listeners added before H wait in pendingListeners, unlike Media3, which builds its
        // listener set in the constructor.
        if (listeners != null) {
            listeners.a(listener);
        } else {
            pendingListeners.add(listener);
        }
    }

    @Override
    public final void d0(AnalyticsListener listener) {
        if (listeners != null) {
            listeners.j(listener);
        } else {
            pendingListeners.remove(listener);
        }
    }

    @Override
    public final void H(Player player, Looper looper) {
        this.player = player;
        // The iteration callback is empty, so listeners never get Z, unlike Media3, which sends
        // onEvents here.
        this.listeners = new ListenerSet<>((listener, flags) -> {
        });
        for (AnalyticsListener listener : pendingListeners) {
            listeners.a(listener);
        }
        pendingListeners.clear();
    }

    @Override
    public final void n0(@Nullable MediaSource.MediaPeriodId playingPeriodId) {
        this.playingPeriodId = playingPeriodId;
    }

    @Override
    public final void release() {
        // Sends no player-released event before releasing, unlike Media3.
        if (listeners != null) {
            listeners.e();
        }
    }

    private AnalyticsListener.EventTime eventTime() {
        Player current = player;
        Timeline timeline = current != null ? current.g() : Timeline.f;
        int windowIndex = current != null ? current.T() : 0;
        long positionMs = current != null ? current.k() : 0;
        // Buffered duration is always 0, unlike Media3, which reads it from the player.
        return new AnalyticsListener.EventTime(clock.elapsedRealtime(), timeline, windowIndex, playingPeriodId, positionMs, timeline, windowIndex, playingPeriodId, positionMs, 0);
    }

    private void send(int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        if (listeners != null) {
            listeners.d(eventFlag, event);
        }
    }

    @Override
    public final void q0(int trackType, Format format) {
        AnalyticsListener.EventTime eventTime = eventTime();
        if (trackType == 2) {
            send(1017, listener -> listener.F0(eventTime, format));
        } else if (trackType == 1) {
            send(1009, listener -> listener.W(eventTime, format));
        }
    }

    @Override
    public void y0(Timeline timeline, int reason) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(0, listener -> listener.m0(eventTime, reason));
    }

    @Override
    public void D0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(11, listener -> listener.E(eventTime, oldPosition, newPosition, reason));
    }

    @Override
    public void o0(Tracks tracks) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(2, listener -> listener.C(eventTime, tracks));
    }

    @Override
    public void R(int playbackState) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(4, listener -> listener.k0(eventTime, playbackState));
    }

    @Override
    public void K0(boolean playWhenReady, int reason) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(5, listener -> listener.C0(eventTime, playWhenReady, reason));
    }

    @Override
    public void V0(boolean isPlaying) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(7, listener -> listener.A(eventTime, isPlaying));
    }

    @Override
    public void i0(PlaybackException error) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(10, listener -> listener.j0(eventTime, error));
    }

    @Override
    public void D(PlaybackParameters playbackParameters) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(12, listener -> listener.V(eventTime, playbackParameters));
    }

    @Override
    public void G(VideoSize videoSize) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(25, listener -> listener.K(eventTime, videoSize));
    }

    @Override
    public void I(Metadata metadata) {
        AnalyticsListener.EventTime eventTime = eventTime();
        send(28, listener -> listener.H(eventTime, metadata));
    }
}
