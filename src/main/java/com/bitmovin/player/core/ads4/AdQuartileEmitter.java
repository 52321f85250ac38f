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

    public AdQuartileEmitter(Player player2, GeneralEmitter eventEmitter2, TimeShiftProvider timeService2) {
        ql2.f(eventEmitter2, "eventEmitter");
        ql2.f(timeService2, "timeService");
        this.player = player2;
        this.eventEmitter = eventEmitter2;
        this.timeService = timeService2;
    }

    /**
     * Reports the break and its ad as started; the ad player has set both on the item just before.
     */
    public final synchronized void start(Ad2 ad) {
        currentAd = ad.ad;
        currentAdBreak = ad.adBreak;
        eventEmitter.emit(new PlayerEvent.AdBreakStarted(currentAdBreak));
        Double skipOffset = ad.adItem.skipOffset;
        AdSource source = ad.adItem.sources[ad.sourceIndex];
        eventEmitter.emit(new PlayerEvent.AdStarted(source.type, currentAd.getClickThroughUrl(), ad.sourceIndex, player.getDuration(), timeService.getCurrentTime(), ad.adItem.position, skipOffset != null ? skipOffset : -1.0, currentAd));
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
     * The remaining callbacks do nothing, apart from onFirstPlay, which lets quartiles through.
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

    @Override
    public final void onPlaying(double time) {
    }

    @Override
    public final void onPlay(double volume) {
    }

    public final void onAdClicked() {
    }
}
