/*
 * Holds shared constants and string helpers for the web UI bridge: a mapper held as a Lazy, two
 * fixed lists of event classes, and two escaping routines. One routine puts arbitrary text into a
 * single-quoted JavaScript string literal and the other makes it into a URL component. Every field
 * is final and is assigned once in the static initializer when the class loads.
 */
package com.bitmovin.player.ui.web.bridge;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import hm.Reflection;

import java.util.List;

import app.core.Intrinsics;

import mo.InstanceProvider;

import kotlin.reflect.KClass;

import ul.Lazy;

public final class WebUtils {
    public static final List<KClass<? extends PlayerEvent>> fullscreenEvents;
    public static final Lazy mapper;
    /**
     * Typed with Event rather than PlayerEvent because it mixes PlayerEvent and SourceEvent
     * classes.
     */
    public static final List<KClass<? extends Event>> playerEvents;

    // Resolves the mapper on first access.
    public static final class MapperInitializer extends Lambda implements Function0 {
        /**
         * Holds no state, so one shared instance serves every use.
         */
        public static final MapperInitializer INSTANCE = new MapperInitializer();

        public MapperInitializer() {
            // Arity 0 matches Function0, so invoke takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each call of invoke performs a fresh InstanceProvider.d lookup keyed by
            // WebUiController.class and reads nothing from WebUtils.
            return InstanceProvider.d(WebUiController.class);
        }
    }

    static {
        mapper = (Lazy) com.google.gson.internal.b_2.b(MapperInitializer.INSTANCE);
        // Five classes in fixed order. Four are fullscreen enable, disable, enter and exit events,
        // and the fifth is PictureInPictureAvailabilityChanged, so the list also covers one
        // picture-in-picture event.
        fullscreenEvents = CollectionsKt.listOf(new KClass[]{Reflection.a(PlayerEvent.FullscreenEnabled.class), Reflection.a(PlayerEvent.FullscreenDisabled.class), Reflection.a(PlayerEvent.PictureInPictureAvailabilityChanged.class), Reflection.a(PlayerEvent.FullscreenEnter.class), Reflection.a(PlayerEvent.FullscreenExit.class)});
        // Sixty classes in fixed order, covering playback, seeking, casting, errors from both
        // player and source, cues, loading, time shifting, muting, subtitle, audio and video track
        // and quality changes, ads, VR and playlist transitions.
        playerEvents = CollectionsKt.listOf(new KClass[]{Reflection.a(PlayerEvent.Play.class), Reflection.a(PlayerEvent.Paused.class), Reflection.a(PlayerEvent.StallStarted.class), Reflection.a(PlayerEvent.StallEnded.class), Reflection.a(PlayerEvent.PlaybackFinished.class), Reflection.a(PlayerEvent.Seek.class), Reflection.a(PlayerEvent.Seeked.class), Reflection.a(PlayerEvent.TimeChanged.class), Reflection.a(PlayerEvent.CastStart.class), Reflection.a(PlayerEvent.CastTimeUpdated.class), Reflection.a(PlayerEvent.CastAvailable.class), Reflection.a(PlayerEvent.CastPaused.class), Reflection.a(PlayerEvent.CastPlaying.class), Reflection.a(PlayerEvent.CastPlaybackFinished.class), Reflection.a(PlayerEvent.Error.class), Reflection.a(SourceEvent.Error.class), Reflection.a(PlayerEvent.CueEnter.class), Reflection.a(PlayerEvent.CueExit.class), Reflection.a(SourceEvent.Load.class), Reflection.a(SourceEvent.Loaded.class), Reflection.a(SourceEvent.Unloaded.class), Reflection.a(PlayerEvent.TimeShifted.class), Reflection.a(PlayerEvent.TimeShift.class), Reflection.a(PlayerEvent.DvrWindowExceeded.class), Reflection.a(PlayerEvent.Muted.class), Reflection.a(PlayerEvent.Unmuted.class), Reflection.a(SourceEvent.SubtitleAdded.class), Reflection.a(SourceEvent.SubtitleTrackAdded.class), Reflection.a(SourceEvent.SubtitleTrackChanged.class), Reflection.a(SourceEvent.SubtitleChanged.class), Reflection.a(SourceEvent.SubtitleRemoved.class), Reflection.a(SourceEvent.SubtitleTrackRemoved.class), Reflection.a(PlayerEvent.AdStarted.class), Reflection.a(SourceEvent.AudioAdded.class), Reflection.a(SourceEvent.AudioTrackAdded.class), Reflection.a(PlayerEvent.AdBreakStarted.class), Reflection.a(PlayerEvent.AdBreakFinished.class), Reflection.a(PlayerEvent.AdSkipped.class), Reflection.a(PlayerEvent.AdError.class), Reflection.a(PlayerEvent.AdFinished.class), Reflection.a(PlayerEvent.AdClicked.class), Reflection.a(PlayerEvent.AdScheduled.class), Reflection.a(SourceEvent.VideoDownloadQualityChanged.class), Reflection.a(PlayerEvent.VideoPlaybackQualityChanged.class), Reflection.a(SourceEvent.VideoQualityChanged.class), Reflection.a(SourceEvent.VideoQualityAdded.class), Reflection.a(SourceEvent.VideoQualityRemoved.class), Reflection.a(SourceEvent.AudioQualityChanged.class), Reflection.a(SourceEvent.AudioDownloadQualityChanged.class), Reflection.a(PlayerEvent.AudioPlaybackQualityChanged.class), Reflection.a(SourceEvent.AudioTrackChanged.class), Reflection.a(SourceEvent.AudioChanged.class), Reflection.a(SourceEvent.AudioRemoved.class), Reflection.a(SourceEvent.AudioTrackRemoved.class), Reflection.a(PlayerEvent.VrStereoChanged.class), Reflection.a(PlayerEvent.VrViewingDirectionChanged.class), Reflection.a(PlayerEvent.VrViewingDirectionChange.class), Reflection.a(PlayerEvent.Ready.class), Reflection.a(PlayerEvent.Playing.class), Reflection.a(PlayerEvent.PlaylistTransition.class)});
    }

    // Wraps the string in single quotes as a JavaScript string literal.
    public static final String quoteJs(String str) {
        // Backslashes must be escaped first. Otherwise the backslash added before a quote would
        // itself be doubled, turning ' into \\' and ending the literal early. With this order,
        // it's becomes 'it\'s' and a\b becomes 'a\\b'.
        String escaped = str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // Line breaks are escaped as \n and \r so the generated literal stays on one line.
        return new StringBuilder().append('\'').append(escaped).append('\'').toString();
    }

    // URL-encodes the string, escaping dots as well.
    public static final String encodeForUrl(String str) {
        // Uri.encode percent-encodes UTF-8 but leaves letters, digits and the characters _-!.~'()*
        // as they are, so dots survive this step.
        String encoded = Uri.encode(str);
        Intrinsics.e(encoded, "encode(...)");
        // The dots Uri.encode left alone are replaced afterwards, so "a.b c" becomes "a.b%20c" and
        // then "a%2Eb%20c".
        return encoded.replace(".", "%2E");
    }
}
