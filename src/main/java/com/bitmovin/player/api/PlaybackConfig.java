package com.bitmovin.player.api;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The twelve constructor parameters are the whole state, and equals, hashCode and toString use
 * only them. Every further field is assigned from one of the same parameters, so two configs equal
 * on the twelve also match on the rest.
 */
public final class PlaybackConfig {
    public final boolean autoplay;
    public final boolean muted;
    public final boolean timeShift;
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;
    public final boolean tunneledPlaybackEnabled;
    public final SeekMode seekMode;
    public final ForcedSubtitleCallback forcedSubtitleCallback;
    public final MediaFilter audioFilter;
    public final MediaFilter videoFilter;
    public final boolean handleAudioFocus;
    public final boolean handleAudioBecomingNoisy;
    public final boolean s;
    public final List<String> f0;
    public final List<String> t0;
    public final boolean u0;
    public final ForcedSubtitleCallback w0;
    public final boolean z0;
    public final boolean A0;
    public final boolean isAutoplayEnabled;
    public final boolean timeShiftEnabled;

    public PlaybackConfig(boolean autoplay, boolean muted, boolean timeShift, List<String> videoCodecPriority, List<String> audioCodecPriority, boolean tunneledPlaybackEnabled, SeekMode seekMode, ForcedSubtitleCallback forcedSubtitleCallback, MediaFilter audioFilter, MediaFilter videoFilter, boolean handleAudioFocus, boolean handleAudioBecomingNoisy) {
        this.autoplay = autoplay;
        this.muted = muted;
        this.timeShift = timeShift;
        // Lists are stored by reference as given. The defaults come from Arrays.asList and are
        // fixed-size, so add or remove on them throws UnsupportedOperationException.
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.tunneledPlaybackEnabled = tunneledPlaybackEnabled;
        this.seekMode = seekMode;
        this.forcedSubtitleCallback = forcedSubtitleCallback;
        this.audioFilter = audioFilter;
        this.videoFilter = videoFilter;
        this.handleAudioFocus = handleAudioFocus;
        this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
        this.s = muted;
        this.f0 = videoCodecPriority;
        this.t0 = audioCodecPriority;
        this.u0 = tunneledPlaybackEnabled;
        this.w0 = forcedSubtitleCallback;
        this.z0 = handleAudioFocus;
        this.A0 = handleAudioBecomingNoisy;
        this.isAutoplayEnabled = autoplay;
        this.timeShiftEnabled = timeShift;
    }

    /**
     * Mask bits reset arguments: 1 forces autoplay false, 2 forces muted false, 4 forces timeShift
     * true. All other settings take the fixed defaults. With mask 7 the result equals new
     * PlaybackConfig(), and PlayerConfig passes 0xfff for the same effect.
     */
    public PlaybackConfig(boolean autoplay, boolean muted, boolean timeShift, int mask) {
        this((mask & 1) != 0 ? false : autoplay, (mask & 2) != 0 ? false : muted, (mask & 4) != 0 ? true : timeShift, Arrays.asList("av1", "hevc", "hvc", "vp9", "avc"), Arrays.asList("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"), false, SeekMode.Exact, null, MediaFilter.Loose, MediaFilter.Loose, false, false);
    }

    public PlaybackConfig() {
        this(false, false, true, Arrays.asList("av1", "hevc", "hvc", "vp9", "avc"), Arrays.asList("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"), false, SeekMode.Exact, null, MediaFilter.Loose, MediaFilter.Loose, false, false);
    }

    /**
     * Returns the same value as the field isAutoplayEnabled, which is also assigned from autoplay.
     */
    public final boolean isAutoplayEnabled() {
        return this.autoplay;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isTimeShiftEnabled() {
        return this.timeShift;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackConfig)) {
            return false;
        }
        PlaybackConfig that = (PlaybackConfig) other;
        // Lists compare by content and order through List.equals; a null field matches only null.
        return this.autoplay == that.autoplay
                && this.muted == that.muted
                && this.timeShift == that.timeShift
                && Objects.equals(this.videoCodecPriority, that.videoCodecPriority)
                && Objects.equals(this.audioCodecPriority, that.audioCodecPriority)
                && this.tunneledPlaybackEnabled == that.tunneledPlaybackEnabled
                && Objects.equals(this.seekMode, that.seekMode)
                && Objects.equals(this.forcedSubtitleCallback, that.forcedSubtitleCallback)
                && Objects.equals(this.audioFilter, that.audioFilter)
                && Objects.equals(this.videoFilter, that.videoFilter)
                && this.handleAudioFocus == that.handleAudioFocus
                && this.handleAudioBecomingNoisy == that.handleAudioBecomingNoisy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.autoplay, this.muted, this.timeShift, this.videoCodecPriority, this.audioCodecPriority, this.tunneledPlaybackEnabled, this.seekMode, this.forcedSubtitleCallback, this.audioFilter, this.videoFilter, this.handleAudioFocus, this.handleAudioBecomingNoisy);
    }

    @Override
    public String toString() {
        return "PlaybackConfig(autoplay=" + this.autoplay + ", muted=" + this.muted + ", timeShift=" + this.timeShift + ", videoCodecPriority=" + this.videoCodecPriority + ", audioCodecPriority=" + this.audioCodecPriority + ", tunneledPlaybackEnabled=" + this.tunneledPlaybackEnabled + ", seekMode=" + this.seekMode + ", forcedSubtitleCallback=" + this.forcedSubtitleCallback + ", audioFilter=" + this.audioFilter + ", videoFilter=" + this.videoFilter + ", handleAudioFocus=" + this.handleAudioFocus + ", handleAudioBecomingNoisy=" + this.handleAudioBecomingNoisy + ")";
    }
}
