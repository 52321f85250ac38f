package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdEventListener;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;

import app.core.ql2;

/**
 * Reports the break and the ad as they start and finish, and their quartiles as they are passed.
 */
public final class AdQuartileEmitter implements AdEventListener {
    public final GeneralEmitter eventEmitter;
    public final Player player;
    public boolean started;
    public final TimeShiftProvider timeService;
    public Ad currentAd;
    public AdBreak currentAdBreak;
    /** The ad reported as started once its player plays it and so knows its duration. */
    public Ad2 startingAd;

    public AdQuartileEmitter(Player player2, GeneralEmitter eventEmitter2, TimeShiftProvider timeService2) {
        ql2.f(eventEmitter2, "eventEmitter");
        ql2.f(timeService2, "timeService");
        this.player = player2;
        this.eventEmitter = eventEmitter2;
        this.timeService = timeService2;
    }

    /**
     * Reports the break as started; the ad player has set it and its ad on the item just before.
     * The ad follows when its player starts playing it, having read the ad's duration.
     */
    public final synchronized void start(Ad2 ad) {
        currentAd = ad.ad;
        currentAdBreak = ad.adBreak;
        eventEmitter.emit(new PlayerEvent.AdBreakStarted(currentAdBreak));
        startingAd = ad;
    }

    /**
     * Reports the ad and its break as finished. The item is already cleared by then, so the ones
     * kept at start are reported.
     */
    public final synchronized void finish(Ad2 ad) {
        if (currentAdBreak == null) {
            return;
        }
        started = false;
        startingAd = null;
        eventEmitter.emit(new PlayerEvent.AdFinished(currentAd));
        eventEmitter.emit(new PlayerEvent.AdBreakFinished(currentAdBreak));
        currentAd = null;
        currentAdBreak = null;
    }

    @Override
    public final synchronized void onAdQuartile(AdQuartile quartile) {
        // A quartile that arrives while started is false is dropped, not kept for later.
        if (!started) {
            return;
        }
        eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    /**
     * The remaining callbacks do nothing, apart from onFirstPlay, which lets quartiles through, and
     * onPlaying, which reports a starting ad.
     */
    @Override
    public final void onRelease() {
    }

    @Override
    public final void onLoad(SourceConfig sourceConfig) {
    }

    @Override
    public final void onProgress(double currentTime, double duration) {
    }

    /**
     * Quartiles count from the ad's first play on.
     */
    @Override
    public final synchronized void onFirstPlay() {
        started = true;
    }

    @Override
    public final void onPlaybackFinished() {
    }

    @Override
    public final void onSourceLoaded() {
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onPaused(double duration) {
    }

    /**
     * Playing comes before the ad's progress and so before its quartiles.
     */
    @Override
    public final synchronized void onPlaying(double time) {
        Ad2 ad = startingAd;
        if (ad == null) {
            return;
        }
        startingAd = null;
        Double skipOffset = ad.adItem.skipOffset;
        AdSource source = ad.adItem.sources[ad.sourceIndex];
        eventEmitter.emit(new PlayerEvent.AdStarted(source.type, currentAd.getClickThroughUrl(), ad.sourceIndex, player.getDuration(), timeService.getCurrentTime(), ad.adItem.position, skipOffset != null ? skipOffset : -1.0, currentAd));
    }

    @Override
    public final void onPlay(double volume) {
    }

    public final void onAdClicked() {
    }
}
