// Stand-in for the media engine's player contract (Player) with its listener and value classes.
package com.bitmovin.media3.common;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    int PLAYBACK_SUPPRESSION_REASON_NONE = 0;
    int PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS = 1;
    int PLAYBACK_SUPPRESSION_REASON_UNSUITABLE_AUDIO_ROUTE = 2;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
    @interface TimelineChangeReason {
    }

    /** Available commands. */
    Commands D();

    /** Play when ready. */
    void f(boolean playWhenReady);

    /** Current timeline. */
    Timeline g();

    /** Play when ready. */
    boolean i();

    /** Current position in milliseconds. */
    long k();

    /** True while an ad plays. */
    boolean l();

    /** Playback state. */
    int s();

    /** Playback suppression reason. */
    int y();

    /** Current media item index. */
    int T();

    /** Shuffle mode. */
    boolean V();

    /** Repeat mode. */
    int j0();

    /** Seek back increment. */
    long a0();

    /** Seek forward increment. */
    long P();

    /** Maximum position for a seek to the previous item. */
    long G();

    long getDuration();

    boolean isPlaying();

    void pause();

    void play();

    boolean N();

    boolean t();

    void n();

    void I(long positionMs);

    long J();

    boolean w(int command);

    boolean b0();

    boolean S();

    boolean x();

    void Y();

    void X();

    void h(int mediaItemIndex, long positionMs);

    void B();

    void p();

    /**
     * Player events. The shrunk callbacks hand on to the ones named after what they report, so a
     * listener may override either.
     */
    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onCues(List cues) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        /** Player state changed: play when ready and playback state. */
        default void A0(boolean playWhenReady, int playbackState) {
        }

        /** Seek forward increment changed. */
        default void C0(long seekForwardIncrementMs) {
        }

        default void D(PlaybackParameters playbackParameters) {
            onPlaybackParametersChanged(playbackParameters);
        }

        default void D0(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
            onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        /** Repeat mode changed. */
        default void E0(int repeatMode) {
        }

        default void G(VideoSize videoSize) {
            onVideoSizeChanged(videoSize);
        }

        default void I(Metadata metadata) {
            onMetadata(metadata);
        }

        /** Seek back increment changed. */
        default void J0(long seekBackIncrementMs) {
        }

        /** Play when ready changed, with its reason. */
        default void K0(boolean playWhenReady, int reason) {
        }

        /** Playback suppression reason changed. */
        default void M(int playbackSuppressionReason) {
        }

        default void N0(AudioAttributes audioAttributes) {
            onAudioAttributesChanged(audioAttributes);
        }

        /** Loading changed. */
        default void O(boolean isLoading) {
        }

        /** Player error changed (null when cleared). */
        default void O0(@Nullable PlaybackException error) {
        }

        default void P(DeviceInfo deviceInfo) {
            onDeviceInfoChanged(deviceInfo);
        }

        default void Q(@Nullable MediaItem mediaItem, int reason) {
            onMediaItemTransition(mediaItem, reason);
        }

        /** Playback state changed. */
        default void R(int playbackState) {
        }

        default void T(TrackSelectionParameters parameters) {
            onTrackSelectionParametersChanged(parameters);
        }

        /** Playlist metadata changed. */
        default void T0(MediaMetadata mediaMetadata) {
        }

        default void V(Commands availableCommands) {
            onAvailableCommandsChanged(availableCommands);
        }

        /** Is playing changed. */
        default void V0(boolean isPlaying) {
        }

        /** Shuffle mode changed. */
        default void X(boolean shuffleModeEnabled) {
        }

        default void c0(int volume, boolean muted) {
            onDeviceVolumeChanged(volume, muted);
        }

        /** Skip silence changed. */
        default void e(boolean skipSilenceEnabled) {
        }

        default void h(CueGroup cueGroup) {
            onCues(cueGroup);
        }

        default void h0() {
            onRenderedFirstFrame();
        }

        /** Player error. */
        default void i0(PlaybackException error) {
        }

        default void m(List cues) {
            onCues(cues);
        }

        default void m0(int width, int height) {
            onSurfaceSizeChanged(width, height);
        }

        default void o0(Tracks tracks) {
            onTracksChanged(tracks);
        }

        /** Audio session id changed. */
        default void r0(int audioSessionId) {
        }

        /** Media metadata changed. */
        default void s0(MediaMetadata mediaMetadata) {
        }

        /** Is loading changed (deprecated form). */
        default void u0(boolean isLoading) {
        }

        default void v0(float volume) {
            onVolumeChanged(volume);
        }

        default void y0(Timeline timeline, int reason) {
            onTimelineChanged(timeline, reason);
        }

        /** All events of one iteration. */
        default void z0(Events events) {
        }
    }

    /** Set of commands. */
    final class Commands implements Bundleable {
        public static final Commands s = new Builder().d();
        public static final String A = Util.U(0);
        public final FlagSet f;

        Commands(FlagSet flags) {
            this.f = flags;
        }

        public static final class Builder {
            private final SparseBooleanArray flags = new SparseBooleanArray();

            /** Adds a command. */
            public Builder a(int command) {
                flags.append(command, true);
                return this;
            }

            /** Builds the commands. */
            public Commands d() {
                return new Commands(new FlagSet(flags.clone()));
            }
        }
    }

    /** Events of one listener iteration. */
    final class Events {
        public final FlagSet a;

        public Events(FlagSet flags) {
            this.a = flags;
        }
    }

    /** Position in the timeline. */
    final class PositionInfo implements Bundleable {
        @Nullable
        public final Object f;
        public final int s;
        @Nullable
        public final MediaItem A;
        @Nullable
        public final Object f0;
        public final int t0;
        public final long u0;
        public final long v0;
        public final int w0;
        public final int x0;

        public static final String y0 = Util.U(0);
        public static final String z0 = Util.U(1);
        public static final String A0 = Util.U(2);
        public static final String B0 = Util.U(3);
        public static final String C0 = Util.U(4);
        public static final String D0 = Util.U(5);
        public static final String E0 = Util.U(6);

        public PositionInfo(@Nullable Object windowUid, int mediaItemIndex, @Nullable MediaItem mediaItem, @Nullable Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.f = windowUid;
            this.s = mediaItemIndex;
            this.A = mediaItem;
            this.f0 = periodUid;
            this.t0 = periodIndex;
            this.u0 = positionMs;
            this.v0 = contentPositionMs;
            this.w0 = adGroupIndex;
            this.x0 = adIndexInAdGroup;
        }
    }
}
