/*
 * Exposes player state and controls to JavaScript running in a WebView, where each method tagged
 * @JavascriptInterface can be called from the page. Getters return primitives straight from the
 * player, the UI API or the remote-control API, or they encode player objects to JSON strings with
 * the shared Json instance from JsonConverter, so the page receives text it can parse. Setters
 * mostly call the player directly and decode JSON only in setViewingDirection and
 * moveViewingDirection. Play, pause, seek and timeShift are instead wrapped in small coroutine
 * classes and handed to the scope built in the constructor. The three UiListener callbacks are
 * passed through unchanged to the listener given at construction, and dispose acts only on that
 * scope.
 */
package com.bitmovin.player.ui.web.bridge;

import am.SuspendLambda;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import cd.BuildersKt;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.JsonConverter;
import com.bitmovin.player.core.internal.ThumbnailHelper;

import kotlin.jvm.functions.Function2;

import hm.Reflection;

import kotlinx.serialization.json.Json;

import java.util.List;

import app.core.Intrinsics;

import kotlinx.serialization.SerializersKt;

import om.KTypeProjection;

import kotlinx.coroutines.CoroutineScope;
import sm.CoroutineScopeKt;

import ul.ResultKt;
import ul.Unit;

import vl.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Serves both as the object the page calls and as a UiListener, so the page's UI callbacks arrive
 * here before they reach the wrapped listener.
 */
public final class PlayerUiJavaScriptInterface implements UiListener, Disposable {

    /**
     * Backs the cast methods: isCastAvailable, isCasting, castVideo and castStop.
     */
    public final RemoteControlApi remoteControl;

    /**
     * Play, pause, seek and timeShift submit their coroutines to this scope, and it is the only
     * thing dispose touches.
     */
    public final CoroutineScope scope;

    /**
     * Receives the uiReady, setUiSizes and onUnsupportedUiVersionDetected calls that the page
     * makes on this bridge.
     */
    public final UiListener uiListener;

    public final Player player;

    /**
     * Backs the fullscreen and picture-in-picture queries and commands.
     */
    public final UserInterfaceApi userInterface;

    /**
     * Only userInterfaceApi and scopeProvider go through the Intrinsics.f checks; player,
     * uiListener and remoteControlApi are stored without one.
     */
    public PlayerUiJavaScriptInterface(Player player, UserInterfaceApi userInterfaceApi, UiListener uiListener, RemoteControlApi remoteControlApi, ScopeProvider scopeProvider) {
        Intrinsics.f(userInterfaceApi, "userInterface");
        Intrinsics.f(scopeProvider, "scopeProvider");
        this.player = player;
        this.userInterface = userInterfaceApi;
        this.uiListener = uiListener;
        this.remoteControl = remoteControlApi;
        // The scope is requested once, so every coroutine-backed command shares it for the
        // lifetime of this bridge.
        this.scope = scopeProvider.a(null);
    }

    @JavascriptInterface
    public final String getAudio() {
        AudioTrack audio = this.player.P();
        Json json = JsonConverter.a.a();
        // Looks up the kotlinx serializer for AudioTrack in the converter's serializers module and
        // encodes the current track with it. The page gets a JSON string because it can only read
        // primitives and strings returned from a JavaScript interface.
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(AudioTrack.class)), audio);
    }

    @JavascriptInterface
    public final double getAudioBufferLength() {
        // Reads the forward-duration buffer entry for audio. getVideoBufferLength runs the same
        // query with MediaType.Video.
        return this.player.O().a(BufferType.ForwardDuration, MediaType.Audio).a;
    }

    @JavascriptInterface
    public final String getAudioQuality() {
        AudioQuality audioQuality = this.player.R();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(AudioQuality.class)), audioQuality);
    }

    @JavascriptInterface
    public final String getAvailableAudio() {
        Source source = this.player.getSource();
        // Falls back to EmptyList.f when there is no source or the source gives no list, so the
        // encoder is never handed null and the page still gets a JSON array.
        List list = source != null ? source.W() : null;
        if (list == null) {
            list = EmptyList.f;
        }
        Json json = JsonConverter.a.a();
        // Builds a List serializer from a KTypeProjection of the AudioTrack element type. The
        // other getAvailable methods repeat this pattern with their own element class.
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.d(List.class, KTypeProjection.c.a(Reflection.c(AudioTrack.class)))), list);
    }

    @JavascriptInterface
    public final String getAvailableAudioQualities() {
        List list = this.player.I();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.d(List.class, KTypeProjection.c.a(Reflection.c(AudioQuality.class)))), list);
    }

    @JavascriptInterface
    public final String getAvailableSubtitles() {
        List subtitles = this.player.J();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.d(List.class, KTypeProjection.c.a(Reflection.c(SubtitleTrack.class)))), subtitles);
    }

    @JavascriptInterface
    public final String getAvailableVideoQualities() {
        List list = this.player.G();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.d(List.class, KTypeProjection.c.a(Reflection.c(VideoQuality.class)))), list);
    }

    @JavascriptInterface
    public final String getConfig() {
        PlayerConfig config = this.player.F();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.c(PlayerConfig.class)), config);
    }

    @JavascriptInterface
    public final double getCurrentTime() {
        return this.player.getCurrentTime();
    }

    @JavascriptInterface
    public final int getDroppedVideoFrames() {
        return this.player.getDroppedVideoFrames();
    }

    @JavascriptInterface
    public final double getDuration() {
        double duration = this.player.getDuration();
        // Negative durations are reported as zero: -1.0 becomes 0.0, while 12.5 passes through
        // unchanged.
        return duration < 0.0d ? 0.0d : duration;
    }

    @JavascriptInterface
    public final double getMaxTimeShift() {
        return this.player.getMaxTimeShift();
    }

    @JavascriptInterface
    public final String getPlaybackAudioData() {
        AudioQuality audioQuality = this.player.A();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(AudioQuality.class)), audioQuality);
    }

    @JavascriptInterface
    public final float getPlaybackSpeed() {
        return this.player.getPlaybackSpeed();
    }

    @JavascriptInterface
    public final String getPlaybackVideoData() {
        VideoQuality videoQuality = this.player.y();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(VideoQuality.class)), videoQuality);
    }

    @JavascriptInterface
    public final String getSource() {
        Source source = this.player.getSource();
        SourceConfig sourceConfig = null;
        // Only a source whose loading state is Loaded gets encoded. With no source, or with one in
        // any other state, the page receives null.
        if ((source != null ? source.q() : null) != LoadingState.Loaded) {
            return null;
        }
        Source source2 = this.player.getSource();
        if (source2 != null) {
            // The config is read from a second getSource() call made after the state check.
            sourceConfig = source2.F();
        }
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(SourceConfig.class)), sourceConfig);
    }

    @JavascriptInterface
    public final boolean getStereo() {
        return this.player.L().n();
    }

    @JavascriptInterface
    public final String getSubtitle() {
        SubtitleTrack subtitle = this.player.getSubtitle();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(SubtitleTrack.class)), subtitle);
    }

    @JavascriptInterface
    public final String getThumbnail(double d) {
        // The page passes the playback time as d. A null thumbnail skips the URI rewrite below and
        // goes to the encoder as it is.
        Thumbnail thumbnail = this.player.C(d);
        // Escape line breaks in local file URIs.
        if (thumbnail != null && Intrinsics.a(thumbnail.g.getScheme(), "file")) {
            // Only file-scheme URIs are rewritten. A path ending in "a", newline, "b.jpg" becomes
            // "a%0Ab.jpg" and is then parsed back into a Uri.
            String string = thumbnail.g.toString();
            Intrinsics.e(string, "toString(...)");
            Uri uri = Uri.parse(string.replace("\n", "%0A"));
            Intrinsics.c(uri);
            // The thumbnail returned by ThumbnailHelper.a replaces the original, so the encoded
            // JSON carries the rewritten URI.
            thumbnail = ThumbnailHelper.a(thumbnail, uri);
        }
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(Thumbnail.class)), thumbnail);
    }

    @JavascriptInterface
    public final double getTimeShift() {
        return this.player.getTimeShift();
    }

    @JavascriptInterface
    public final double getVideoBufferLength() {
        return this.player.O().a(BufferType.ForwardDuration, MediaType.Video).a;
    }

    @JavascriptInterface
    public final String getVideoQuality() {
        VideoQuality videoQuality = this.player.U();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(VideoQuality.class)), videoQuality);
    }

    @JavascriptInterface
    public final double getViewingDirectionChangeEventInterval() {
        return this.player.L().f();
    }

    @JavascriptInterface
    public final double getViewingDirectionChangeThreshold() {
        return this.player.L().j();
    }

    @JavascriptInterface
    public final String getViewingDirection() {
        ViewingDirection viewingDirection = this.player.L().b();
        Json json = JsonConverter.a.a();
        return json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(ViewingDirection.class)), viewingDirection);
    }

    @JavascriptInterface
    public final int getVolume() {
        return this.player.getVolume();
    }

    @JavascriptInterface
    public final boolean isCastAvailable() {
        return this.remoteControl.i();
    }

    @JavascriptInterface
    public final boolean isCasting() {
        return this.remoteControl.j();
    }

    @JavascriptInterface
    public final boolean isFullscreen() {
        return this.userInterface.c();
    }

    @JavascriptInterface
    public final boolean isGyroscopeEnabled() {
        return this.player.L().d();
    }

    @JavascriptInterface
    public final boolean isLive() {
        return this.player.isLive();
    }

    @JavascriptInterface
    public final boolean isMuted() {
        return this.player.T();
    }

    @JavascriptInterface
    public final boolean isPaused() {
        return this.player.isPaused();
    }

    @JavascriptInterface
    public final boolean isPictureInPicture() {
        return this.userInterface.j();
    }

    @JavascriptInterface
    public final boolean isPictureInPictureAvailable() {
        return this.userInterface.l();
    }

    @JavascriptInterface
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @JavascriptInterface
    public final boolean isStalled() {
        return this.player.isStalled();
    }

    @JavascriptInterface
    public final void mute() {
        this.player.mute();
    }

    @Override
    @JavascriptInterface
    public void onUnsupportedUiVersionDetected() {
        // Forwarded unchanged; the bridge keeps no state of its own for any of the three
        // UiListener calls.
        this.uiListener.onUnsupportedUiVersionDetected();
    }

    @JavascriptInterface
    public final void pause() {
        // JavaScript interface methods run on the WebView's background bridge thread. Instead of
        // calling player.pause() there, this wraps it in a PauseCoroutine and hands it to the
        // shared scope. Play, seek and timeShift take the same route, while the other setters call
        // the player directly.
        BuildersKt.q(this.scope, null, 0, new PauseCoroutine(null), 3);
    }

    @JavascriptInterface
    public final void play() {
        BuildersKt.q(this.scope, null, 0, new PlayCoroutine(null), 3);
    }

    @JavascriptInterface
    public final void seek(double d) {
        // The seek target d is captured in the SeekCoroutine at call time, so later calls from the
        // page cannot change it before the coroutine runs.
        BuildersKt.q(this.scope, null, 0, new SeekCoroutine(d, null), 3);
    }

    @JavascriptInterface
    public final void setAudio(String trackId) {
        Intrinsics.f(trackId, "trackId");
        this.player.setAudio(trackId);
    }

    @JavascriptInterface
    public final void setAudioQuality(String qualityId) {
        Intrinsics.f(qualityId, "qualityId");
        this.player.E(qualityId);
    }

    @JavascriptInterface
    public final void setPlaybackSpeed(float f) {
        this.player.setPlaybackSpeed(f);
    }

    @JavascriptInterface
    public final void setStereo(boolean z) {
        this.player.L().l(z);
    }

    @JavascriptInterface
    public final void setSubtitle(String id) {
        this.player.setSubtitle(id);
    }

    @Override
    @JavascriptInterface
    public void setUiSizes(double d, double d2) {
        this.uiListener.setUiSizes(d, d2);
    }

    @JavascriptInterface
    public final void setVideoQuality(String qualityId) {
        Intrinsics.f(qualityId, "qualityId");
        this.player.D(qualityId);
    }

    @JavascriptInterface
    public final void setViewingDirection(String str) {
        VrApi vrApi = this.player.L();
        ViewingDirection viewingDirection;
        if (str != null) {
            Json json = JsonConverter.a.a();
            // Decodes the page's JSON into a ViewingDirection with the shared converter; malformed
            // JSON makes decodeFromString throw out of this method.
            viewingDirection = (ViewingDirection) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.b(ViewingDirection.class)), str);
        } else {
            // A null string passes null on to the VR API, whereas moveViewingDirection substitutes
            // a zero vector.
            viewingDirection = null;
        }
        vrApi.i(viewingDirection);
    }

    @JavascriptInterface
    public final void setViewingDirectionChangeEventInterval(double d) {
        this.player.L().k(d);
    }

    @JavascriptInterface
    public final void setViewingDirectionChangeThreshold(double d) {
        this.player.L().g(d);
    }

    @JavascriptInterface
    public final void setVolume(int volume) {
        this.player.setVolume(volume);
    }

    @JavascriptInterface
    public final void timeShift(double time) {
        BuildersKt.q(this.scope, null, 0, new TimeShiftCoroutine(time, null), 3);
    }

    @Override
    @JavascriptInterface
    public void uiReady() {
        this.uiListener.uiReady();
    }

    @JavascriptInterface
    public final void unmute() {
        this.player.unmute();
    }

    @JavascriptInterface
    public final void moveViewingDirection(String str) {
        Vector3 vector;
        if (str == null) {
            // A missing argument becomes the vector (0, 0, 0) rather than being passed on as null.
            vector = new Vector3(0.0d, 0.0d, 0.0d);
        } else {
            Json json = JsonConverter.a.a();
            // Same decoding path as setViewingDirection, here for a Vector3; invalid JSON throws
            // from decodeFromString.
            vector = (Vector3) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.c(Vector3.class)), str);
        }
        this.player.L().e(vector);
    }

    @JavascriptInterface
    public final void castVideo() {
        this.remoteControl.h();
    }

    @JavascriptInterface
    public final void castStop() {
        this.remoteControl.l();
    }

    @JavascriptInterface
    public final void exitPictureInPicture() {
        this.userInterface.h();
    }

    @JavascriptInterface
    public final void enterFullscreen() {
        this.userInterface.n();
    }

    @JavascriptInterface
    public final void exitFullscreen() {
        this.userInterface.d0();
    }

    @JavascriptInterface
    public final void enableGyroscope() {
        this.player.L().o(true);
    }

    @JavascriptInterface
    public final void enterPictureInPicture() {
        this.userInterface.i();
    }

    @JavascriptInterface
    public final void disableGyroscope() {
        this.player.L().o(false);
    }

    @Override
    public final void dispose() {
        // Only the scope is handed off here; the player, the listener and the UI and
        // remote-control APIs are left as they are.
        CoroutineScopeKt.b(this.scope);
    }

    /**
     * Its invokeSuspend makes one player.pause() call on the outer bridge. PlayCoroutine,
     * SeekCoroutine and TimeShiftCoroutine have the same shape and differ only in the player call
     * and the captured time.
     */
    public final class PauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public PauseCoroutine(Continuation<? super PauseCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // invoke builds a fresh instance through create and runs it at once, so each run
            // starts from a new object.
            return ((PauseCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PauseCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.b(obj);
            // The body has no suspension point, so it completes in one step after the single
            // player call.
            PlayerUiJavaScriptInterface.this.player.pause();
            return Unit.a;
        }
    }

    public final class TimeShiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Fixed at construction and copied by create into each new instance.
         */
        private final double time;

        public TimeShiftCoroutine(double time, Continuation<? super TimeShiftCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.time = time;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((TimeShiftCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            // Copies time into the new instance, so the value captured in timeShift survives the
            // create step that invoke performs.
            return (Continuation<Unit>) (Continuation) new TimeShiftCoroutine(this.time, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.b(obj);
            PlayerUiJavaScriptInterface.this.player.timeShift(this.time);
            return Unit.a;
        }
    }

    public final class PlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public PlayCoroutine(Continuation<? super PlayCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PlayCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PlayCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.b(obj);
            PlayerUiJavaScriptInterface.this.player.play();
            return Unit.a;
        }
    }

    public final class SeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The target time from the page's seek call, carried into every instance that create
         * makes.
         */
        private final double time;

        public SeekCoroutine(double time, Continuation<? super SeekCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.time = time;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SeekCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SeekCoroutine(this.time, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.b(obj);
            PlayerUiJavaScriptInterface.this.player.seek(this.time);
            return Unit.a;
        }
    }
}
