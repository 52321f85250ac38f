package com.bitmovin.player.core.ads4;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.AdEventListener;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;

import app.core.ql2;

/**
 * Of all the ad callbacks, only quartiles lead to a player event.
 */
public final class AdQuartileEmitter implements AdEventListener {
    public final GeneralEmitter eventEmitter;
    public final Player player;
    public boolean started;
    public final TimeShiftProvider timeService;

    public AdQuartileEmitter(Player player2, GeneralEmitter eventEmitter2, TimeShiftProvider timeService2) {
        ql2.f(eventEmitter2, "eventEmitter");
        ql2.f(timeService2, "timeService");
        this.player = player2;
        this.eventEmitter = eventEmitter2;
        this.timeService = timeService2;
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
     * The remaining callbacks do nothing.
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
