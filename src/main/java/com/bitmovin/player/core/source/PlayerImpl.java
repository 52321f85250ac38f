/*
 * Implements the internal player API as a façade. While the ad player reports an ad playing,
 * current time, pause state, play state and pause are answered by the ad player. Otherwise they
 * come from the shared StateStore2, the playback control and the time services. Content play and
 * pause go through PlaybackStateKt helpers that receive the store and the event emitter. The ad
 * player may be null; every ad path checks for that and, for explicit ad requests, emits a
 * warning. The constructor applies seek mode and other player config settings once, at creation.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;

import app.core.ql2;

public final class PlayerImpl implements com.bitmovin.player.core.player.InternalPlayer {
    public final com.bitmovin.player.core.sourceactions.StateStore2 store;
    public final com.bitmovin.player.core.events.GeneralEmitter eventEmitter;
    public final PlayerEnvironment configService;
    public final com.bitmovin.player.core.cast2.TimeShiftProvider timeService;
    public final com.bitmovin.player.core.cast2.PlaybackTimeTracker playbackTimeProvider;
    public final com.bitmovin.player.core.cast2.TimeChangedEventEmittingService timeChangedEventEmittingService;
    public final PlaybackControl playbackService;
    public final com.bitmovin.player.core.subtitle.CueTracker subtitleService;
    public final com.bitmovin.player.core.quality.TimeProvider videoQualityService;
    public final com.bitmovin.player.core.audioquality.AudioQualityService audioQualityService;
    /**
     * The ad player may be null. Together with secondaryPlayer, it is one of the two collaborators
     * the constructor does not pass to ql2.f.
     */
    public final com.bitmovin.player.core.ads.AdPlayback bitmovinPlayer;
    public final com.bitmovin.player.core.ads.ConfigValidator secondaryPlayer;
    public final com.bitmovin.player.core.quality.SourceFactoryProvider frameRateService;
    public final com.bitmovin.player.core.vr.NetworkMonitor vrService;
    public final com.bitmovin.player.core.trackselection.PlayerTrackSelector trackSelector;
    public final com.bitmovin.player.core.playback2.PlayerEngine exoPlayerInstance;
    public final ErrorHandler exoPlayerErrorTranslator;
    public final VrApi vrApi;
    public final LowLatencyApi lowLatencyApi;

    public PlayerImpl(
            com.bitmovin.player.core.sourceactions.StateStore2 store,
            com.bitmovin.player.core.events.GeneralEmitter eventEmitter,
            PlayerEnvironment configService,
            com.bitmovin.player.core.cast2.TimeShiftProvider timeService,
            com.bitmovin.player.core.cast2.PlaybackTimeTracker playbackTimeProvider,
            com.bitmovin.player.core.cast2.TimeChangedEventEmittingService timeChangedEventEmittingService,
            PlaybackControl playbackService,
            com.bitmovin.player.core.subtitle.CueTracker subtitleService,
            com.bitmovin.player.core.quality.TimeProvider videoQualityService,
            com.bitmovin.player.core.audioquality.AudioQualityService audioQualityService,
            com.bitmovin.player.core.ads.AdPlayback bitmovinPlayer,
            com.bitmovin.player.core.ads.ConfigValidator secondaryPlayer,
            com.bitmovin.player.core.quality.SourceFactoryProvider frameRateService,
            ErrorHandler exoPlayerErrorTranslator,
            LowLatencyApi lowLatencyApi,
            com.bitmovin.player.core.vr.NetworkMonitor vrService,
            VrApi vrApi,
            com.bitmovin.player.core.trackselection.PlayerTrackSelector trackSelector,
            com.bitmovin.player.core.playback2.PlayerEngine exoPlayer) {
        ql2.f(store, "store");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(configService, "configService");
        ql2.f(timeService, "timeService");
        ql2.f(playbackTimeProvider, "playbackTimeProvider");
        ql2.f(timeChangedEventEmittingService, "timeChangedEventEmittingService");
        ql2.f(playbackService, "playbackService");
        ql2.f(subtitleService, "subtitleService");
        ql2.f(videoQualityService, "videoQualityService");
        ql2.f(audioQualityService, "audioQualityService");
        ql2.f(frameRateService, "frameRateService");
        ql2.f(exoPlayerErrorTranslator, "exoPlayerErrorTranslator");
        ql2.f(lowLatencyApi, "lowLatencyApi");
        ql2.f(vrService, "vrService");
        ql2.f(vrApi, "vrApi");
        ql2.f(trackSelector, "trackSelector");
        ql2.f(exoPlayer, "exoPlayer");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.timeChangedEventEmittingService = timeChangedEventEmittingService;
        this.playbackService = playbackService;
        this.subtitleService = subtitleService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.bitmovinPlayer = bitmovinPlayer;
        this.secondaryPlayer = secondaryPlayer;
        this.frameRateService = frameRateService;
        this.exoPlayerErrorTranslator = exoPlayerErrorTranslator;
        this.vrService = vrService;
        this.trackSelector = trackSelector;
        this.exoPlayerInstance = exoPlayer;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
        playbackService.setSeekMode(configService.getPlayerConfig().playbackConfig.seekMode);
        // Assigns the static Util.l, so each new PlayerImpl replaces the value written by any
        // earlier one.
        Util.l = configService.getPlayerConfig().advancedConfig.cacheSize;
        // Done last, after every field is assigned, because the listener is handed this while the
        // constructor is still running.
        if (configService.getPlayerConfig().advancedConfig.frameMetadataEnabled) {
            exoPlayer.setVideoFrameMetadataListener(new com.bitmovin.player.core.framemetadata.PlayerFrameMetadataListener(this));
        }
    }

    /**
     * Content playback state read from the store; ad playback is not reflected here.
     */
    public final com.bitmovin.player.core.playback.PlaybackState getPlayerState() {
        return this.store.getPlaybackState().playback.getValue();
    }

    @Override
    public double getCurrentTime() {
        // During an ad, the ad player's time is returned. Otherwise the store's current time, held
        // as a Number, is converted to double.
        double currentTime;
        if (isAdPlaying()) {
            com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
            currentTime = adPlayer != null ? adPlayer.getCurrentTime() : 0.0;
        } else {
            currentTime = ((Number) this.store.getPlaybackState().currentTime.getValue()).doubleValue();
        }
        return currentTime;
    }

    @Override
    public boolean isPaused() {
        // Outside ads only the Paused state counts, so a Stalled or Finished player reports false.
        if (isAdPlaying()) {
            com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
            if (adPlayer != null) {
                return adPlayer.isPaused();
            }
        } else if (getPlayerState() == com.bitmovin.player.core.playback.PlaybackState.Paused) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying;
        if (isAdPlaying()) {
            com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
            return adPlayer != null ? adPlayer.isPlaying() : false;
        } else {
            // Outside ads, playing means the content state passes PlaybackStateKt.isActive rather
            // than matching one exact state.
            isPlaying = com.bitmovin.player.core.playback.PlaybackStateKt.isActive(getPlayerState());
        }
        return isPlaying;
    }

    @Override
    public void pause() {
        // During an ad only the ad player is paused, and the content store is left untouched.
        if (isAdPlaying()) {
            com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
            if (adPlayer != null) {
                adPlayer.pause();
                return;
            }
            return;
        }
        com.bitmovin.player.core.sourceactions.PlaybackStateKt.onPause(this.store, this.eventEmitter, false);
    }

    @Override
    public void play() {
        // The negated part reduces to bitmovinPlayer != null && bitmovinPlayer.isAdBreakActive().
        // For example, isAdPlaying false with isAdBreakActive true still sends play to the ad
        // player.
        if (isAdPlaying() || !(this.bitmovinPlayer == null || true ^ this.bitmovinPlayer.isAdBreakActive())) {
            com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
            if (adPlayer != null) {
                adPlayer.play();
            }
        } else if (getPlayerState() == com.bitmovin.player.core.playback.PlaybackState.Finished) {
            this.playbackService.reloadPlaylist();
        } else {
            com.bitmovin.player.core.sourceactions.PlaybackStateKt.onPlay(this.store, this.eventEmitter);
        }
    }

    @Override
    public void seek(double time) {
        // A seek requested during an ad is dropped without any event.
        if (isAdPlaying()) {
            return;
        }
        this.playbackService.seek(time);
    }

    @Override
    public void skipAd() {
        // With no ad player, a FeatureContextuallyUnsupported warning is emitted. Otherwise stop
        // is called whether or not an ad is playing.
        com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
        if (adPlayer == null) {
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Skipping an ad is not supported as the interactive media ads SDK dependency is not available."));
        } else {
            adPlayer.stop();
        }
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        if (this.bitmovinPlayer == null) {
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available."));
            return;
        }
        // Every source must have the same type as sources[0]. For example, types A, A, B stops at
        // the third source, emits an incorrect-usage warning and schedules nothing. An empty array
        // skips the loop and is scheduled.
        for (AdSource adSource : adItem.sources) {
            if (adSource.type != adItem.sources[0].type) {
                com.bitmovin.player.core.events.WarningEventsKt.emitIncorrectApiUsageWarning(this.eventEmitter, "Scheduling an ad with different source types is not supported.");
                return;
            }
        }
        this.bitmovinPlayer.scheduleAd(adItem);
    }

    @Override
    public VideoQuality getVideoQuality() {
        // Video quality is read from the store, while audio quality comes from
        // audioQualityService.
        return this.store.getPlaybackState().selectedVideoQuality.getValue();
    }

    @Override
    public AudioQuality getAudioQuality() {
        return this.audioQualityService.getAudioQuality();
    }

    @Override
    public double getLiveLatency() {
        return this.playbackTimeProvider.getLiveLatency();
    }

    @Override
    public Double getAdDuration() {
        Double duration;
        // Returns null when there is no ad player or no ad is playing. In the second case the ad
        // player's duration is still read first.
        com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
        if (adPlayer == null) {
            return null;
        }
        duration = adPlayer.getDuration();
        double doubleValue = duration.doubleValue();
        if (isAdPlaying()) {
            return Double.valueOf(doubleValue);
        }
        return null;
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playbackService.getDroppedVideoFrames();
    }

    @Override
    public double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public boolean isStalled() {
        // Checks the content state only, even while an ad plays.
        return getPlayerState() == com.bitmovin.player.core.playback.PlaybackState.Stalled;
    }

    @Override
    public boolean isAdPlaying() {
        // Returns false when there is no ad player. The other ad-aware methods branch on this
        // result.
        com.bitmovin.player.core.ads.AdPlayback adPlayer = this.bitmovinPlayer;
        if (adPlayer != null) {
            return adPlayer.isAdPlaying();
        }
        return false;
    }

    /**
     * Unlike seek, this is forwarded even while an ad is playing.
     */
    @Override
    public void timeShift(double time) {
        this.playbackService.timeShift(time);
    }

    @Override
    public double getLiveOffset() {
        return this.playbackTimeProvider.getTimeShift();
    }
}
