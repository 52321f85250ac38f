/*
 * Receives playback events for a fallback ad running in a WrappedPlayer and feeds them to a shared
 * AdEventReporter, locking on that reporter for every check and update. The first play starts an
 * ad in the reporter only when the reporter's state is None; it then counts the start and marks
 * the ImaAdPlayer's break active. Quartiles and the finish are forwarded only while the start
 * counter is nonzero, and the finish also ends the current ad on the ImaAdPlayer.
 * setScheduledAdItem must be called first, because onLoad and onFirstPlay do nothing while no item
 * is set.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.logging.InternalLogger;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdEventListener;
import com.bitmovin.player.core.player.WrappedPlayer;

/*
    FallbackAdEventListener is used to track [ImaAdPlayer] state which is required to tell if an ad
    break is active or not.
 */

public final class FallbackAdEventListener implements ScheduledAdItemAware, AdEventListener {

    public final ImaAdPlayer adBreak;
    public final WrappedPlayer adItem;
    public final AdEventReporter fallbackTracker;

    public Ad2 scheduledAdItem = null;

    public FallbackAdEventListener(ImaAdPlayer adBreak, WrappedPlayer adItem, AdEventReporter fallbackTracker) {
        this.adBreak = adBreak;
        this.adItem = adItem;
        this.fallbackTracker = fallbackTracker;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onSourceLoaded() {

    }

    @Override
    public void onLoad(SourceConfig sourceConfig) {
        Ad2 ad = this.scheduledAdItem;

        if (ad != null) {
            // Stores the config on the shared Ad2 object itself, so every holder of that item sees
            // it.
            ad.sourceConfig = sourceConfig;
        }
    }

    public void onAdSkipped() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgress(double time, double duration) {

    }

    @Override
    public void onPlaying(double duration) {

    }

    @Override
    public void onPaused(double volume) {

    }

    @Override
    public void onPlay(double skipOffset) {

    }

    @Override
    public void onFirstPlay() {
        if (this.scheduledAdItem == null) return;

        AdEventReporter tracker = this.fallbackTracker;
        // Duration is read before the reporter lock is taken, so the player is not queried while
        // that lock is held.
        double duration = this.adItem.getDuration();
        Ad2 ad = this.scheduledAdItem;
        boolean started;
        synchronized (tracker) {
            // Only a fallback ad started while no regular ad is tracked counts.
            if (tracker.state != AdEventReporter.State.None) {
                started = false;
            } else {
                tracker.fallbackAdStartedCounter++;
                InternalLogger.debug("increment fallbackAdStarted counter: " + tracker.fallbackAdStartedCounter);
                tracker.startAd(duration, -1.0, ad);
                started = true;
            }
        }
        if (started) {
            // Set outside the lock, and only when this call started the ad; an ignored first play
            // leaves the break flag untouched.
            this.adBreak.adBreakActive = true;
        }
    }

    @Override
    public void onAdQuartile(AdQuartile quartile) {
        AdEventReporter tracker = this.fallbackTracker;
        synchronized (tracker) {
            // Only a nonzero start counter, which onFirstPlay raises, lets the quartile through to
            // the reporter.
            if (tracker.fallbackAdStartedCounter != 0) {
                kotlin.Lazy logger = InternalLogger.logger;
                tracker.reportQuartile(quartile);
            }
        }
    }

    @Override
    public void onPlaybackFinished() {
        AdEventReporter tracker = this.fallbackTracker;
        Ad2 ad = this.scheduledAdItem;
        boolean finished;
        synchronized (tracker) {
            if (tracker.fallbackAdStartedCounter == 0) {
                finished = false;
            } else {
                kotlin.Lazy logger = InternalLogger.logger;
                tracker.finishAd(ad);
                finished = true;
            }
        }
        if (finished) {
            // Runs outside the reporter lock, and only when finishAd was called above.
            this.adBreak.finishCurrentAd();
        }
    }

    @Override
    public void setScheduledAdItem(Ad2 ad) {
        this.scheduledAdItem = ad;
    }
}
