package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;

/**
 * Reports the ads of an IMA ad player as player events and tracks whether one is playing. Ads
 * started by the fallback listener are counted on their own.
 */
public final class AdEventReporter {
    public final GeneralEmitter eventEmitter;
    public final TimeShiftProvider timeService;
    public State state = State.None;
    /**
     * finishAd lowers this by one per finished ad and never takes it below zero.
     */
    public int fallbackAdStartedCounter;

    public AdEventReporter(GeneralEmitter eventEmitter, TimeShiftProvider timeService) {
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    /**
     * All methods lock the instance, so state and the counter change one event at a time across
     * threads.
     */
    public final synchronized void startAd(double duration, double skipOffset, Ad2 ad) {
        state = State.Playing;
        // The click-through URL is null while the ad has no ad object yet. The value 0 is passed
        // as the start time.
        eventEmitter.emit(new PlayerEvent.AdStarted(AdSourceType.Ima, ad.ad != null ? ad.ad.getClickThroughUrl() : null, 0, duration, timeService.getCurrentTime(), ad.adItem.position, skipOffset, ad.ad));
    }

    public final synchronized void reportQuartile(AdQuartile quartile) {
        eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    public final synchronized void finishAd(Ad2 ad) {
        // State is reset before AdFinished is emitted, so listeners of that event see no ad
        // playing.
        state = State.None;
        if (fallbackAdStartedCounter > 0) {
            fallbackAdStartedCounter--;
        }
        eventEmitter.emit(new PlayerEvent.AdFinished(ad.ad));
    }

    public enum State {
        None,
        Playing
    }
}
