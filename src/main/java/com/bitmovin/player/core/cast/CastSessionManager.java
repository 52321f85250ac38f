/*
 * Keeps the cast PlayerState snapshot and relays remote media events onto the private cast event
 * bus. The constructor registers receivers for the public CastStarted and CastStopped events and
 * runs a SessionTask through the main handler. On CastStarted, attachRemoteListeners hooks
 * remoteClientListener and mediaClientCallback onto the session's remote media client; on
 * CastStopped the state is reset. The callback's f() rebuilds audio and subtitle lists, dispatches
 * them, refreshes playerState through CastPlayerStateMapper and dispatches the new state, while
 * media errors become public warnings.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import cast2.CastSessionListener;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaTrack;
import app.core.ql2;
import tasks.SessionTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class CastSessionManager implements Disposable, EventBus<PrivateCastEvent> {

    public final mb.b_2 castContext;

    /**
     * Told about every change of remote client, including null, by f(), e() and
     * attachRemoteListeners, and reset together with the player state.
     */
    public final CastMediaClientCallback playlistStateAggregator;

    /**
     * Private bus for track lists and state snapshots; every EventBus method of this class
     * forwards to it.
     */
    public final PrivateCastEventEmitter eventEmitter;

    /**
     * Public emitter: source of CastStarted and CastStopped, and target of the warnings raised
     * here.
     */
    public final GeneralEmitter publicEventEmitter;

    public final Handler mainHandler;

    /*
     * Replaced while synchronized on the instance being replaced.
     */
    public PlayerState playerState;
    /**
     * Set once by dispose. It is checked at the top of f(), e() and attachRemoteListeners, but not
     * by the error callback b().
     */
    public boolean isDisposed;

    public final CastSessionListener remoteClientListener;

    public final nb.h_2.a_2 mediaClientCallback;

    public CastSessionManager(mb.b_2 castContext, CastMediaClientCallback playlistStateAggregator, PrivateCastEventEmitter eventEmitter, GeneralEmitter publicEventEmitter, Handler mainHandler) {
        ql2.f(castContext, "castContext");
        ql2.f(playlistStateAggregator, "playlistStateAggregator");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(publicEventEmitter, "publicEventEmitter");
        ql2.f(mainHandler, "mainHandler");
        this.castContext = castContext;
        this.playlistStateAggregator = playlistStateAggregator;
        this.eventEmitter = eventEmitter;
        this.publicEventEmitter = publicEventEmitter;
        this.mainHandler = mainHandler;
        // Initial blank state; resetPlayerState builds exactly the same one.
        this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, (Double) null, (String) null, 0, 0.0d, 0.0d, 0.0d, (VideoQuality) null, (AudioQuality) null, (VideoQuality) null, (AudioQuality) null, (SubtitleTrack) null, (AudioTrack) null, 4194303, null);
        this.remoteClientListener = new CastSessionListener(this);
        // Callback hooked onto each remote media client by attachRemoteListeners. f() does the
        // full refresh, and e() only reports the current client to the aggregator.
        this.mediaClientCallback = new nb.h_2.a_2() {

            @Override
            public final void f() {
                CastSessionManager castSessionManager = CastSessionManager.this;
                if (castSessionManager.isDisposed) {
                    return;
                }
                com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = CastContextExtensionsKt.getRemoteMediaSession(castSessionManager.castContext);
                // The aggregator hears about the client before the null check, so it also learns
                // when the client has gone away.
                CastSessionManager.this.playlistStateAggregator.onRemoteMediaClientChanged(remoteMediaClient);
                if (remoteMediaClient == null) {
                    return;
                }
                CastSessionManager sessionForAudio = CastSessionManager.this;
                Iterable audioTracks = CastTracksKt.getAudioTracks(remoteMediaClient.g());
                ArrayList audioTrackList = new ArrayList(vl.n_2.y(audioTracks, 10));
                Iterator audioIterator = audioTracks.iterator();
                while (audioIterator.hasNext()) {
                    MediaTrack mediaTrack = (MediaTrack) audioIterator.next();
                    ql2.c(mediaTrack);
                    String id = mediaTrack.A;
                    String label = mediaTrack.t0;
                    // Label fallback: t0, then u0, then String.valueOf(f). With t0 null and u0
                    // "Main" the label is "Main". The language is always String.valueOf(f).
                    if (label == null) {
                        String fallbackName = mediaTrack.u0;
                        if (fallbackName != null) {
                            label = fallbackName;
                        } else {
                            label = String.valueOf(mediaTrack.f);
                        }
                    }
                    String language = String.valueOf(mediaTrack.f);
                    String name = mediaTrack.u0;
                    vl.t_2 roles = vl.t_2.f;

                    audioTrackList.add(new AudioTrack(id, label, language, false, name, roles));
                }
                sessionForAudio.eventEmitter.dispatch(new PrivateCastEvent.GetAvailableAudio((AudioTrack[]) audioTrackList.toArray(new AudioTrack[0])));
                CastSessionManager sessionForSubtitles = CastSessionManager.this;
                Iterable textTracks = CastTracksKt.getTextTracks(remoteMediaClient.g());
                ArrayList subtitleTrackList = new ArrayList(vl.n_2.y(textTracks, 10));
                Iterator subtitleIterator = textTracks.iterator();
                while (subtitleIterator.hasNext()) {
                    MediaTrack textTrack = (MediaTrack) subtitleIterator.next();
                    ql2.c(textTrack);
                    String textId = textTrack.A;
                    // Text tracks follow the same label rules and also pass field f0 as the URL
                    // argument.
                    String url = textTrack.f0;
                    String textLabel = textTrack.t0;
                    if (textLabel == null) {
                        String fallbackName = textTrack.u0;
                        if (fallbackName != null) {
                            textLabel = fallbackName;
                        } else {
                            textLabel = String.valueOf(textTrack.f);
                        }
                    }
                    String textLanguage = String.valueOf(textTrack.f);
                    String textName = textTrack.u0;
                    vl.t_2 textRoles = vl.t_2.f;

                    subtitleTrackList.add(new SubtitleTrack(textId, url, textLabel, textLanguage, false, textName, false, textRoles));
                }
                sessionForSubtitles.eventEmitter.dispatch(new PrivateCastEvent.GetAvailableSubtitles((SubtitleTrack[]) subtitleTrackList.toArray(new SubtitleTrack[0])));
                CastSessionManager sessionForState = CastSessionManager.this;
                // The active track is looked up in the lists just built, so it is one of the
                // objects already dispatched.
                SubtitleTrack activeSubtitle = (SubtitleTrack) CastTracksKt.findActiveTrack(remoteMediaClient.g(), subtitleTrackList);
                // A missing active subtitle is passed as CueTracker.NONE, because a null subtitle
                // would keep the previous one in createPlayerState; a null audio track does keep
                // the previous one. Mask 2 drops the time argument, so the position comes from the
                // status.
                CastSessionManager.updatePlayerState(sessionForState, remoteMediaClient, (Double) null, activeSubtitle == null ? CueTracker.NONE : activeSubtitle, (AudioTrack) CastTracksKt.findActiveTrack(remoteMediaClient.g(), audioTrackList), 2);
                CastSessionManager sessionForEvent = CastSessionManager.this;
                // Dispatched last, after both track lists, so listeners see the lists before the
                // state that refers to them.
                sessionForEvent.eventEmitter.dispatch(new PrivateCastEvent.PlayerState(sessionForEvent.playerState));
            }

            @Override
            public final void e() {
                CastSessionManager castSessionManager = CastSessionManager.this;
                if (castSessionManager.isDisposed) {
                    return;
                }
                castSessionManager.playlistStateAggregator.onRemoteMediaClientChanged(CastContextExtensionsKt.getRemoteMediaSession(castSessionManager.castContext));
            }

            @Override
            public final void b(MediaError mediaError) {
                // The error's reason, type and detailed code are embedded in a multi-line warning
                // text; this path ignores isDisposed.
                CastSessionManager.this.publicEventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, qm.l_2.p("\n        A media error occurred on the connected cast-compatible device:\n        Reason: " + mediaError.f0 + "\n        Type: " + mediaError.f + "\n        Detailed error code: " + mediaError.A + "\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ")));
            }
        };
        CastStartedReceiver castStartedReceiver = new CastStartedReceiver(this);
        // Each receiver holds this manager and calls attachRemoteListeners or resetPlayerState on
        // it.
        publicEventEmitter.addEventListener(hm.j0_2.a(PlayerEvent.CastStarted.class), castStartedReceiver);
        CastStoppedReceiver castStoppedReceiver = new CastStoppedReceiver(this);
        publicEventEmitter.addEventListener(hm.j0_2.a(PlayerEvent.CastStopped.class), castStoppedReceiver);
        // Handed to the main handler after both receivers are registered, with this manager as
        // argument.
        ThreadingUtil.INSTANCE.runOnHandler(this.mainHandler, new SessionTask(this, 1));
    }

    /**
     * Runs on each CastStarted. Each listener object is first passed to w() or B(), and only then
     * to b() (with 500) or v(). After that, the aggregator is told about the client.
     */
    public static final void attachRemoteListeners(CastSessionManager castSessionManager) {
        if (castSessionManager.isDisposed) {
            return;
        }
        com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = CastContextExtensionsKt.getRemoteMediaSession(castSessionManager.castContext);
        if (remoteMediaClient != null) {
            remoteMediaClient.w(castSessionManager.remoteClientListener);
            remoteMediaClient.B(castSessionManager.mediaClientCallback);
            remoteMediaClient.b(castSessionManager.remoteClientListener, 500L);
            remoteMediaClient.v(castSessionManager.mediaClientCallback);
            castSessionManager.playlistStateAggregator.onRemoteMediaClientChanged(remoteMediaClient);
            return;
        }
        // Reached when the session has no remote client at CastStarted time, so no listeners are
        // attached.
        castSessionManager.publicEventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, "Could not attach listeners to remote media client."));
    }

    // Bits 2, 4 and 8 of the mask drop the time, subtitle and audio arguments.
    public static void updatePlayerState(CastSessionManager castSessionManager, nb.h_2 remoteMediaClient, Double currentTime, SubtitleTrack subtitleTrack, AudioTrack audioTrack, int mask) {
        if ((mask & 2) != 0) {
            currentTime = null;
        }
        if ((mask & 4) != 0) {
            subtitleTrack = null;
        }
        if ((mask & 8) != 0) {
            audioTrack = null;
        }
        // Locks the current instance, then assigns a new one, so later callers lock the new
        // instance.
        synchronized (castSessionManager.playerState) {
            castSessionManager.playerState = CastPlayerStateMapper.createPlayerState(castSessionManager.playerState, remoteMediaClient.g(), subtitleTrack, audioTrack, currentTime);
        }
    }

    /**
     * Replaces the state with the blank one and resets the aggregator inside one critical section,
     * so both are cleared together.
     */
    public final void resetPlayerState() {
        Object obj = this.playerState;
        synchronized (obj) {
            this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, (Double) null, (String) null, 0, 0.0d, 0.0d, 0.0d, (VideoQuality) null, (AudioQuality) null, (VideoQuality) null, (AudioQuality) null, (SubtitleTrack) null, (AudioTrack) null, 4194303, null);
            this.playlistStateAggregator.reset();
        }
    }

    @Override
    public void dispose() {
        // Set first, so callbacks that run afterwards see it and return early.
        this.isDisposed = true;
        // On dispose, the CastStarted and CastStopped listeners are removed.
        // Cleanup that depends on the remote client is posted to the main handler.
        this.publicEventEmitter.off(new CastSessionManager.CastStartedListener(this));
        this.publicEventEmitter.off(new CastSessionManager.CastStoppedListener(this));
        // Hands a runnable holding this manager to the main handler.
        ThreadingUtil.INSTANCE.runOnHandler(this.mainHandler, new com.amazon.device.ads.j0_2(this, 2));
    }

    /**
     * Registered in the constructor; each CastStarted makes it call attachRemoteListeners on the
     * manager held as receiver.
     */
    public static final class CastStartedReceiver extends hm.o_2 implements gm.l_2 {
        public CastStartedReceiver(Object obj) {
            super(1, obj, CastSessionManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object castStarted) {
            ql2.f((PlayerEvent.CastStarted) castStarted, "p0");
            CastSessionManager.attachRemoteListeners((CastSessionManager) this.receiver);
            return ul.w_2.a;
        }
    }

    /**
     * In this class, instances of this and CastStartedListener are created only in dispose, as
     * arguments to off. invoke resets the player state.
     */
    public static final class CastStoppedListener extends hm.o_2 implements gm.l_2 {
        public CastStoppedListener(Object obj) {
            super(1, obj, CastSessionManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object castStopped) {
            ql2.f((PlayerEvent.CastStopped) castStopped, "p0");
            ((CastSessionManager) this.receiver).resetPlayerState();
            return ul.w_2.a;
        }
    }

    /**
     * Registered in the constructor; invoke resets the player state and its aggregator.
     */
    public static final class CastStoppedReceiver extends hm.o_2 implements gm.l_2 {
        public CastStoppedReceiver(Object obj) {
            super(1, obj, CastSessionManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object castStopped) {
            ql2.f((PlayerEvent.CastStopped) castStopped, "p0");
            ((CastSessionManager) this.receiver).resetPlayerState();
            return ul.w_2.a;
        }
    }

    /**
     * Behaves the same as CastStartedReceiver; here it is constructed only in dispose.
     */
    public static final class CastStartedListener extends hm.o_2 implements gm.l_2 {
        public CastStartedListener(Object obj) {
            super(1, obj, CastSessionManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object castStarted) {
            ql2.f((PlayerEvent.CastStarted) castStarted, "p0");
            CastSessionManager.attachRemoteListeners((CastSessionManager) this.receiver);
            return ul.w_2.a;
        }
    }

    @Override
    public <E extends PrivateCastEvent> void subscribe(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        this.eventEmitter.subscribe(eventClass, action);
    }

    @Override
    public <E extends PrivateCastEvent> void unsubscribe(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> action) {
        ql2.f(action, "action");
        this.eventEmitter.unsubscribe(action);
    }

    @Override
    public <E extends PrivateCastEvent> void removeHandler(EventHandler<E> eventListener) {
        ql2.f(eventListener, "eventListener");
        this.eventEmitter.removeHandler(eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void addHandlerForType(Class<E> eventClass, EventHandler<E> eventListener) {
        ql2.f(eventListener, "eventListener");
        this.eventEmitter.addHandlerForType(eventClass, eventListener);
    }

    @Override
    public <E extends PrivateCastEvent> void dispatch(E event) {
        this.eventEmitter.dispatch(event);
    }
}
