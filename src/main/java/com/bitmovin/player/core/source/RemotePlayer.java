/*
 * Every query is answered by a delegate at call time rather than from cached fields. Playback
 * state is read fresh on each call. play and pause go through PlaybackStateKt helpers, while seek
 * and timeShift forward to PlaybackControl.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;

/**
 * Player API for a cast session. Playback state and time are read from the shared StateStore2,
 * other queries go to cast-side services, and the ad operations only emit warnings.
 */
public final class RemotePlayer implements com.bitmovin.player.core.player.InternalPlayer {
    public final com.bitmovin.player.core.sourceactions.StateStore2 store;
    public final mb.b_2 castContext;
    public final com.bitmovin.player.core.cast.CastMessagingService castMessagingService;
    public final com.bitmovin.player.core.events.GeneralEmitter eventEmitter;
    public final PlayerEnvironment configService;
    public final com.bitmovin.player.core.cast2.TimeShiftProvider timeService;
    public final com.bitmovin.player.core.cast2.PlaybackTimeTracker playbackTimeProvider;
    public final PlaybackControl playbackService;
    public final com.bitmovin.player.core.quality.TimeProvider videoQualityService;
    public final com.bitmovin.player.core.audioquality.AudioQualityService audioQualityService;
    public final com.bitmovin.player.core.cast.CastMediaInfoHandler remoteTrackChangeObserver;
    public final com.bitmovin.player.core.cast.CastPlayerStateBinder remoteDurationObserver;
    public final com.bitmovin.player.core.cast.CastStore castSourcesManager;
    public final com.bitmovin.player.core.cast.CastPlaybackController castSourcesMapper;
    public final com.bitmovin.player.core.cast.CastSessionManager cafStateConverter;
    public final LowLatencyApi lowLatencyApi;
    public final VrApi vrApi;
    /**
     * Logger created for each instance from this class.
     */
    public final mo.b_2 logger = mo.c_2.d(RemotePlayer.class);

    public RemotePlayer(com.bitmovin.player.core.sourceactions.StateStore2 stateStore2, mb.b_2 castContext, com.bitmovin.player.core.cast.CastMessagingService castMessagingService, com.bitmovin.player.core.events.GeneralEmitter generalEmitter, PlayerEnvironment playerEnvironment, com.bitmovin.player.core.cast2.TimeShiftProvider timeShiftProvider, com.bitmovin.player.core.cast2.PlaybackTimeTracker playbackTimeTracker, PlaybackControl playbackControl, com.bitmovin.player.core.quality.TimeProvider timeProvider, com.bitmovin.player.core.audioquality.AudioQualityService audioQualityService, com.bitmovin.player.core.cast.CastMediaInfoHandler castMediaInfoHandler, com.bitmovin.player.core.cast.CastPlayerStateBinder castPlayerStateBinder, LowLatencyApi lowLatencyApi, VrApi vrApi, com.bitmovin.player.core.cast.CastStore castStore, com.bitmovin.player.core.cast.CastPlaybackController castPlaybackController, com.bitmovin.player.core.cast.CastSessionManager castSessionManager) {
        this.store = stateStore2;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.eventEmitter = generalEmitter;
        this.configService = playerEnvironment;
        this.timeService = timeShiftProvider;
        this.playbackTimeProvider = playbackTimeTracker;
        this.playbackService = playbackControl;
        this.videoQualityService = timeProvider;
        this.audioQualityService = audioQualityService;
        this.remoteTrackChangeObserver = castMediaInfoHandler;
        this.remoteDurationObserver = castPlayerStateBinder;
        this.castSourcesManager = castStore;
        this.castSourcesMapper = castPlaybackController;
        this.cafStateConverter = castSessionManager;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
    }

    /**
     * A fresh read of the store's current playback state. isPaused, isStalled, isPlaying and play
     * each call this, so two calls can see different states.
     */
    public final com.bitmovin.player.core.playback.PlaybackState currentPlaybackState() {
        return this.store.getPlayback().playback.getValue();
    }

    @Override
    public final AudioQuality getAudioQuality() {
        return this.audioQualityService.getAudioQuality();
    }

    @Override
    public final double getLiveLatency() {
        return this.playbackTimeProvider.getLiveLatency();
    }

    @Override
    public final double getLiveOffset() {
        // The live offset is reported as the tracker's time shift, separate from the timeService
        // value that getTimeShift returns.
        return this.playbackTimeProvider.getTimeShift();
    }

    @Override
    public final double getCurrentTime() {
        // The store holds a boxed value, which is cast to Number and widened to double.
        return ((Number) this.store.getPlayback().currentTime.getValue()).doubleValue();
    }

    @Override
    public final int getDroppedVideoFrames() {
        return this.playbackService.getDroppedVideoFrames();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    /**
     * Returns null, in line with isAdPlaying always reporting false.
     */
    @Override
    public final Double getAdDuration() {
        return null;
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public final double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public final VideoQuality getVideoQuality() {
        return this.videoQualityService.currentQuality();
    }

    @Override
    public final boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public final boolean isAdPlaying() {
        // Ads are not supported while casting, so no ad is ever playing here.
        return false;
    }

    @Override
    public final boolean isPaused() {
        return currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Paused;
    }

    @Override
    public final boolean isPlaying() {
        // isActive decides which states count as playing, whereas isPaused and isStalled each test
        // for exactly one state.
        return com.bitmovin.player.core.playback.PlaybackStateKt.isActive(currentPlaybackState());
    }

    @Override
    public final boolean isStalled() {
        return currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Stalled;
    }

    @Override
    public final void pause() {
        // Goes through the store and event emitter rather than PlaybackControl, passing true as
        // the helper's flag.
        com.bitmovin.player.core.sourceactions.PlaybackStateKt.onPause(this.store, this.eventEmitter, true);
    }

    @Override
    public final void play() {
        // From Finished, play reloads the playlist through PlaybackControl instead of dispatching
        // onPlay. Every other state goes through onPlay on the store and emitter.
        if (currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Finished) {
            this.playbackService.reloadPlaylist();
        } else {
            com.bitmovin.player.core.sourceactions.PlaybackStateKt.onPlay(this.store, this.eventEmitter);
        }
    }

    @Override
    public final void skipAd() {
        // Emits a warning event instead of throwing, so callers carry on normally.
        WarningEmitter.emitUnsupported(this.eventEmitter, "Skipping an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public final void scheduleAd(AdItem adItem) {
        WarningEmitter.emitUnsupported(this.eventEmitter, "Scheduling an ad is not supported while connected to a cast-compatible device.");
    }

    /**
     * Seeking and time shifting go straight to PlaybackControl, unlike play and pause, which use
     * the store helpers.
     */
    @Override
    public final void seek(double d) {
        this.playbackService.seek(d);
    }

    @Override
    public final void timeShift(double d) {
        this.playbackService.timeShift(d);
    }
}
