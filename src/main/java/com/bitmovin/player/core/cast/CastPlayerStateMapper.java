/*
 * Builds the next PlayerState from the previous one and an optional media status. A null status
 * means disconnected: every flag is false, volume is 0, mute is kept from before, and time is t or
 * 0. Time, duration, live window and live offset are derived from the status. Version, playlist
 * index, speed and all quality fields are always copied from the previous state. Subtitle and
 * audio tracks are copied unless a non-null replacement is passed.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.google.android.gms.cast.MediaInfo;

public final class CastPlayerStateMapper {

    public static final PlayerState createPlayerState(PlayerState previousState,
                                                      lb.p_2 mediaStatus,
                                                      SubtitleTrack subtitleTrack,
                                                      AudioTrack audioTrack,
                                                      Double t) {
        Double duration;
        double currentTime;
        Double knownDuration;
        boolean isConnected = mediaStatus != null;
        // The flags compare the status field t0 with fixed codes. hasFinished and isFinished are
        // computed the same way, both needing t0 == 1 and u0 == 1.
        boolean isPaused = mediaStatus != null && mediaStatus.t0 == 3;
        boolean isPlaying = mediaStatus != null && mediaStatus.t0 == 2;
        boolean isPlayingOrBuffering = (mediaStatus != null && mediaStatus.t0 == 2) || (mediaStatus != null && mediaStatus.t0 == 4);
        boolean isBuffering = mediaStatus != null && mediaStatus.t0 == 4;
        boolean hasFinished = mediaStatus != null && mediaStatus.t0 == 1 && mediaStatus.u0 == 1;
        boolean isMuted = mediaStatus == null ? previousState.isMuted : mediaStatus.y0;
        boolean isLiveStream = CastMediaInfoUtils.isLiveStream(mediaStatus == null ? null : mediaStatus.f);
        // Scales the status field x0 by 100 and truncates, so 0.75 becomes 75.
        int volume = mediaStatus == null ? 0 : (int) (mediaStatus.x0 * 100);
        boolean isFinished = mediaStatus != null && mediaStatus.t0 == 1 && mediaStatus.u0 == 1;
        int volumePercent = volume;
        double liveWindow = 0.0d;
        // Precedence: a finished status keeps the previous time (or 0 if none), then an explicit t
        // wins, then the status field v0 is converted.
        if (isFinished) {
            currentTime = previousState.currentTime != null ? previousState.currentTime : 0.0d;
        } else if (t != null) {
            currentTime = t;
        } else {
            currentTime = mediaStatus == null ? 0.0d : TimeUnitsKt.millisToSeconds(mediaStatus.v0);
        }
        if (CastMediaInfoUtils.isLiveStream(mediaStatus == null ? null : mediaStatus.f)) {
            duration = Double.POSITIVE_INFINITY;
        } else {
            MediaInfo info = mediaStatus == null ? null : mediaStatus.f;
            // A MediaInfo t0 of -1 yields a null duration, as does a missing MediaInfo; live
            // streams get positive infinity instead.
            if (info != null && info.t0 != -1L) {
                knownDuration = Double.valueOf(TimeUnitsKt.millisToSeconds(info.t0));
            } else {
                knownDuration = null;
            }
            duration = knownDuration;
        }
        if (CastMediaInfoUtils.isLiveStream(mediaStatus == null ? null : mediaStatus.f)) {
            lb.i_2 liveSeekableRange = mediaStatus == null ? null : mediaStatus.J0;
            if (liveSeekableRange != null) {
                // Field f minus field s, capped at 0. With f = 10000 and s = 70000 the result is
                // -60000 before conversion, while f above s gives 0.
                long liveWindowDuration = liveSeekableRange.f - liveSeekableRange.s;
                liveWindowDuration = liveWindowDuration > 0 ? 0L : liveWindowDuration;
                liveWindow = TimeUnitsKt.millisToSeconds(liveWindowDuration);
            }
        }
        double liveOffset = 0.0d;
        if (CastMediaInfoUtils.isLiveStream(mediaStatus == null ? null : mediaStatus.f)) {
            lb.i_2 liveSeekableRange2 = mediaStatus == null ? null : mediaStatus.J0;
            if (liveSeekableRange2 != null) {
                // Same cap, applied to the status position v0: v0 = 50000 and s = 70000 give
                // -20000, and a position past s gives 0.
                long liveOffsetMillis = mediaStatus.v0 - liveSeekableRange2.s;
                liveOffsetMillis = liveOffsetMillis > 0 ? 0L : liveOffsetMillis;
                liveOffset = TimeUnitsKt.millisToSeconds(liveOffsetMillis);
            }
        }
        PlayerState newState = new PlayerState(isConnected, isPaused, isPlaying, isPlayingOrBuffering, hasFinished, isMuted, isBuffering, isLiveStream, volumePercent, currentTime, duration, previousState.version, previousState.playlistIndex, previousState.playbackSpeed, liveWindow, liveOffset, previousState.videoQuality, previousState.audioQuality, previousState.maxVideoQuality, previousState.maxAudioQuality, subtitleTrack == null ? previousState.subtitleTrack : subtitleTrack, audioTrack == null ? previousState.audioTrack : audioTrack);
        return newState;
    }

    public CastPlayerStateMapper() {
    }
}
