package com.bitmovin.player.casting;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/**
 * State of the player on the cast receiver, as the cast session reports it.
 */
public final class PlayerState {
    public final boolean isConnected;
    public final boolean isPaused;
    public final boolean isPlaying;
    public final boolean isPlayingOrBuffering;
    public final boolean isFinished;
    public final boolean isMuted;
    public final boolean isBuffering;
    public final boolean isLive;
    public final int volume;
    /**
     * Boxed, so both may be null; with the mask, currentTime defaults to 0.0 but duration to null.
     */
    public final Double currentTime;
    public final Double duration;
    public final String version;
    public final int playlistIndex;
    /**
     * Masked, this defaults to 1.0, not 0.0 like the other numbers.
     */
    public final double playbackSpeed;
    public final double maxTimeShift;
    public final double timeShift;
    public final VideoQuality videoQuality;
    public final AudioQuality audioQuality;
    public final VideoQuality maxVideoQuality;
    public final AudioQuality maxAudioQuality;
    public final SubtitleTrack subtitleTrack;
    public final AudioTrack audioTrack;

    public PlayerState(boolean isConnected, boolean isPaused, boolean isPlaying, boolean isPlayingOrBuffering, boolean isFinished, boolean isMuted, boolean isBuffering, boolean isLive, int volume, Double currentTime, Double duration, String version, int playlistIndex, double playbackSpeed, double maxTimeShift, double timeShift, VideoQuality videoQuality, AudioQuality audioQuality, VideoQuality maxVideoQuality, AudioQuality maxAudioQuality, SubtitleTrack subtitleTrack, AudioTrack audioTrack) {
        this.isConnected = isConnected;
        this.isPaused = isPaused;
        this.isPlaying = isPlaying;
        this.isPlayingOrBuffering = isPlayingOrBuffering;
        this.isFinished = isFinished;
        this.isMuted = isMuted;
        this.isBuffering = isBuffering;
        this.isLive = isLive;
        this.volume = volume;
        this.currentTime = currentTime;
        this.duration = duration;
        this.version = version;
        this.playlistIndex = playlistIndex;
        this.playbackSpeed = playbackSpeed;
        this.maxTimeShift = maxTimeShift;
        this.timeShift = timeShift;
        this.videoQuality = videoQuality;
        this.audioQuality = audioQuality;
        this.maxVideoQuality = maxVideoQuality;
        this.maxAudioQuality = maxAudioQuality;
        this.subtitleTrack = subtitleTrack;
        this.audioTrack = audioTrack;
    }

    /** Fields whose bit is set in the mask take their default value. */
    public PlayerState(boolean isConnected, boolean isPaused, boolean isPlaying, boolean isPlayingOrBuffering, boolean isFinished, boolean isMuted, boolean isBuffering, boolean isLive, int volume, Double currentTime, Double duration, String version, int playlistIndex, double playbackSpeed, double maxTimeShift, double timeShift, VideoQuality videoQuality, AudioQuality audioQuality, VideoQuality maxVideoQuality, AudioQuality maxAudioQuality, SubtitleTrack subtitleTrack, AudioTrack audioTrack, int mask, Object marker) {
        this((mask & 1) != 0 ? false : isConnected,
                (mask & 2) != 0 ? false : isPaused,
                (mask & 4) != 0 ? false : isPlaying,
                (mask & 8) != 0 ? false : isPlayingOrBuffering,
                (mask & 16) != 0 ? false : isFinished,
                (mask & 32) != 0 ? false : isMuted,
                (mask & 64) != 0 ? false : isBuffering,
                (mask & 128) != 0 ? false : isLive,
                (mask & 256) != 0 ? 0 : volume,
                (mask & 512) != 0 ? 0.0d : currentTime,
                (mask & 1024) != 0 ? null : duration,
                (mask & 2048) != 0 ? null : version,
                (mask & 4096) != 0 ? 0 : playlistIndex,
                (mask & 8192) != 0 ? 1.0d : playbackSpeed,
                (mask & 16384) != 0 ? 0.0d : maxTimeShift,
                (mask & 32768) != 0 ? 0.0d : timeShift,
                (mask & 65536) != 0 ? null : videoQuality,
                (mask & 131072) != 0 ? null : audioQuality,
                (mask & 262144) != 0 ? null : maxVideoQuality,
                (mask & 524288) != 0 ? null : maxAudioQuality,
                (mask & 1048576) != 0 ? null : subtitleTrack,
                (mask & 2097152) != 0 ? null : audioTrack);
    }

    /** The active audio track together with its quality. */
    public AudioTrackAndQuality getActiveAudioTrackAndQuality() {
        // A new pair is built on each call. Either part may be null.
        return new AudioTrackAndQuality(audioTrack, audioQuality);
    }

    /**
     * There is no equals override, so two pairs compare by identity even when their fields match.
     */
    public static final class AudioTrackAndQuality {
        public final AudioTrack audioTrack;
        public final AudioQuality audioQuality;

        public AudioTrackAndQuality(AudioTrack audioTrack, AudioQuality audioQuality) {
            this.audioTrack = audioTrack;
            this.audioQuality = audioQuality;
        }
    }
}
