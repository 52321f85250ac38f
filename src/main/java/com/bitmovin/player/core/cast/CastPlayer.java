/*
 * Drives the media client of the current Cast session and exposes the private cast event bus.
 * Loading, track selection, playback speed and time shift are wrapped in command objects run on
 * the main handler through ThreadingUtil. Play, pause and seek call the remote client directly on
 * the calling thread, and do nothing when no session client is found. Event subscription and
 * dispatch are forwarded to the CastSessionManager held in cafStateConverter. That manager also
 * owns the player state that dispose resets and timeShift reads.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import cast2.CastLoadSourceCommand;
import cast2.CastPlaybackSpeedCommand;
import cast2.CastPlayerCommand;
import cast2.CastTimeShiftCommand;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.event.PrivateCastEvent;
import app.core.ql2;

public final class CastPlayer implements CastMessagingService, EventBus<PrivateCastEvent> {

    public final mb.b_2 castContext;

    public final Handler mainHandler;

    public final GeneralEmitter eventEmitter;

    public final TrackListProvider sourceProvider;

    public final CastSessionManager cafStateConverter;

    public final CastPlaybackController castSourcesMapper;
    /**
     * Set by dispose and never cleared. Only setAudio, setPlaybackSpeed, setSubtitle and timeShift
     * check it, so load, play, pause and seek still act after dispose.
     */
    public boolean isDisposed;

    public CastPlayer(mb.b_2 castContext, Handler mainHandler, GeneralEmitter eventEmitter, TrackListProvider sourceProvider, CastSessionManager cafStateConverter, CastPlaybackController castSourcesMapper) {
        ql2.f(castContext, "castContext");
        ql2.f(mainHandler, "mainHandler");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(cafStateConverter, "cafStateConverter");
        ql2.f(castSourcesMapper, "castSourcesMapper");
        this.castContext = castContext;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.cafStateConverter = cafStateConverter;
        this.castSourcesMapper = castSourcesMapper;
    }

    @Override
    public void load(Source source, double startOffset) {
        // Negative offsets are clamped to zero before conversion, so load(source, -5) starts at 0.
        // The command receives this player and is handed to the main handler.
        long startOffsetMillis = MediaUtils.toMillis(startOffset < 0 ? 0 : startOffset);
        ThreadingUtil.INSTANCE.runOnHandler(mainHandler, new CastLoadSourceCommand(this, source, startOffsetMillis));
    }

    @Override
    public void play() {
        // Without a client from remoteMediaClient the call is silently dropped; nothing is queued
        // for later.
        nb.h_2 client = remoteMediaClient();
        if (client != null) {
            client.s();
        }
    }

    @Override
    public void pause() {
        nb.h_2 client = remoteMediaClient();
        if (client != null) {
            client.r();
        }
    }

    @Override
    public void seek(double time) {
        nb.h_2 client = remoteMediaClient();
        if (client != null) {
            // The seek target goes into the options builder's field a, in the unit
            // MediaUtils.toMillis produces, and the built options are passed to the client's y().
            cast.internal.o_2.a_2 options = new cast.internal.o_2.a_2();
            options.a = MediaUtils.toMillis(time);
            client.y(options.a());
        }
    }

    /**
     * The remote media client of the connected session, or null without one.
     */
    private nb.h_2 remoteMediaClient() {
        mb.e_2 session = castContext.d().c();
        // Both checks are needed: a session object can exist while c() is false, and then no
        // client is returned.
        return session != null && session.c() ? session.n() : null;
    }

    @Override
    public <E extends PrivateCastEvent> void subscribe(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        // Subscribes on the manager's emitter directly, whereas unsubscribe and the handler
        // methods go through the manager's forwarding methods; both paths end at the same emitter.
        cafStateConverter.eventEmitter.subscribe(eventClass, action);
    }

    @Override
    public void dispose() {
        // The state is reset before the flag is set; event subscriptions are left in place.
        cafStateConverter.resetPlayerState();
        isDisposed = true;
    }

    @Override
    public void setAudio(String id) {
        if (isDisposed) {
            return;
        }

        // The selector maps a media status to its audio tracks; the command gets it together with
        // the requested id.
        ThreadingUtil.INSTANCE.runOnHandler(mainHandler, new CastPlayerCommand(this, AudioTrackSelector.INSTANCE, id, 0));
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (isDisposed) {
            return;
        }

        ThreadingUtil.INSTANCE.runOnHandler(mainHandler, new CastPlaybackSpeedCommand(this, speed));
    }

    @Override
    public void setSubtitle(String id) {
        if (isDisposed) {
            return;
        }

        ThreadingUtil.INSTANCE.runOnHandler(mainHandler, new CastPlayerCommand(this, SubtitleTrackSelector.INSTANCE, id, 0));
    }

    @Override
    public void timeShift(double targetTime) {
        if (isDisposed) {
            return;
        }

        // Reads playerState without locking; a disconnected state makes time shift a no-op.
        if (!cafStateConverter.playerState.isConnected) {
            return;
        }

        // A positive target is a wall-clock time in seconds; turn it into a non-positive offset from now.
        var seekTime = targetTime;
        // Example: target 1000 at a clock reading of 1030 seconds gives -30. A future target gives
        // a positive value, which is clamped to 0. A target of 0 or below, such as -20, is passed
        // through unchanged.
        if (seekTime > 0) {
            seekTime = seekTime - TimeUnitsKt.millisToSeconds(System.currentTimeMillis());
            if (seekTime > 0) {
                seekTime = 0.0d;
            }
        }

        ThreadingUtil.INSTANCE.runOnHandler(mainHandler, new CastTimeShiftCommand(this, seekTime));
    }

    @Override
    public <E extends PrivateCastEvent> void unsubscribe(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        ql2.f(action, "action");
        cafStateConverter.unsubscribe(action);
    }

    @Override
    public <E extends PrivateCastEvent> void removeHandler(EventHandler<E> eventListener) {
        ql2.f(eventListener, "eventListener");
        cafStateConverter.removeHandler(eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void addHandlerForType(Class<E> eventClass, EventHandler<E> eventListener) {
        ql2.f(eventListener, "eventListener");
        cafStateConverter.addHandlerForType(eventClass, eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void dispatch(E event) {
        cafStateConverter.dispatch(event);
    }

    /**
     * Stateless selector shared through INSTANCE. invoke casts its argument to MediaStatus, so any
     * other input throws ClassCastException.
     */
    public static final class AudioTrackSelector extends hm.q_2 implements gm.l_2 {
        public static final AudioTrackSelector INSTANCE = new AudioTrackSelector();

        @Override
        public final Object invoke(Object mediaStatus) {
            return CastTracksKt.getAudioTracks((com.google.android.gms.cast.MediaStatus) mediaStatus);
        }

        public AudioTrackSelector() {
            super(1);
        }
    }

    public static final class SubtitleTrackSelector extends hm.q_2 implements gm.l_2 {
        public static final SubtitleTrackSelector INSTANCE = new SubtitleTrackSelector();

        @Override
        public final Object invoke(Object mediaStatus) {
            return CastTracksKt.getTextTracks((com.google.android.gms.cast.MediaStatus) mediaStatus);
        }

        public SubtitleTrackSelector() {
            super(1);
        }
    }

    /**
     * When onResult is called, it calls s() on the stored client if shouldPlay is true and r()
     * otherwise. The result itself is only cast and checked, never inspected.
     */
    public static final class PlayPauseResultCallback<R extends vb.c_2> implements vb.d_2 {
        public final boolean shouldPlay;
        public final nb.h_2 remoteMediaClient;

        @Override
        public final void onResult(vb.c_2 mediaResult) {
            ql2.f((nb.h_2.c_2) mediaResult, "it");
            if (shouldPlay) {
                remoteMediaClient.s();
            } else {
                remoteMediaClient.r();
            }
        }

        public PlayPauseResultCallback(boolean shouldPlay, nb.h_2 remoteMediaClient) {
            this.shouldPlay = shouldPlay;
            this.remoteMediaClient = remoteMediaClient;
        }
    }
}
