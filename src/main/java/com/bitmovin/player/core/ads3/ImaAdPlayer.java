package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdSchedulerFactory;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads2.DefaultLinearAd;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.PlaybackStateKt;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import playerevents.AdWarningHandler;
import playerevents.PlayEventForwarder;
import playerevents.PlayEventHandler;
import playerevents.PlaybackFinishedForwarder;
import playerevents.PlaybackFinishedHandler;

/**
 * Plays an ad through the ads manager its request was answered with. Content pauses while the
 * manager asks for it and resumes when the break ends; the ad's events become player events.
 */
public final class ImaAdPlayer implements AdSchedulerFactory {
    public final WrappedPlayer player;
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final AdEventReporter adEventReporter;
    public final ImaAdEventRelayProvider imaAdEventRelayProvider;
    public final ImaAdsManagerProvider imaAdsManagerProvider;
    public final CoroutineScope scope;
    public FallbackAdEventListener playerListener;
    /**
     * True from CONTENT_PAUSE_REQUESTED until finishCurrentAd. pause(), play() and isPlaying()
     * depend on it.
     */
    public boolean adBreakActive;
    /**
     * Non-null while an ad is in progress. playAd refuses a second ad until this is cleared.
     */
    public Ad2 currentAd;
    public AdsManager adsManager;
    public Job adEventsJob;

    public ImaAdPlayer(WrappedPlayer player, StateStore2 store, ScopeProvider scopeProvider, GeneralEmitter eventEmitter, PlayerConfig playerConfig, InternalAdConfig adConfig, TimeShiftProvider timeService, PlaybackControl playbackService, AdEventReporter adEventReporter, ImaAdEventRelayProvider imaAdEventRelayProvider, ImaAdsManagerProvider imaAdsManagerProvider) {
        this.player = player;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.adEventReporter = adEventReporter;
        this.imaAdEventRelayProvider = imaAdEventRelayProvider;
        this.imaAdsManagerProvider = imaAdsManagerProvider;
        this.scope = scopeProvider.createScope("ImaAdPlayer");
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), new PlayEventHandler(this));
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), new PlaybackFinishedHandler(this));
    }

    /**
     * Content must not play while an ad break is active.
     */
    public final void onPlay() {
        if (adBreakActive) {
            PlaybackStateKt.onPause(store, eventEmitter, false);
        }
    }

    /**
     * Content has ended: with no ad current, the ad player's callbacks are told it is released, so
     * the ads SDK learns the content is complete.
     */
    public final void onPlaybackFinished() {
        if (currentAd == null) {
            player.release();
        }
    }

    @Override
    public final void playAd(Ad2 ad) {
        AdsManager manager = imaAdsManagerProvider.getAdsManager(ad);
        // Only one ad at a time. When both checks fail, the warning gives the missing manager as
        // the reason.
        if (manager == null || currentAd != null) {
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, "Cannot play IMA ad: " + (manager == null ? "it has no ads manager." : "another ad is playing.")));
            return;
        }
        // State is set before collection starts and the manager runs, so the first events find
        // currentAd and adsManager set.
        currentAd = ad;
        adsManager = manager;
        FallbackAdEventListener listener = playerListener;
        if (listener != null) {
            listener.setScheduledAdItem(ad);
        }
        // UNDISPATCHED starts collecting on the calling thread right away, so the collector is
        // already running when init() and start() are called.
        adEventsJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, continuation) ->
                imaAdEventRelayProvider.getEventFlows(ad.adItem).getAdEvents().collect((event, c) -> {
                    onAdEvent(ad, event);
                    return Unit.INSTANCE;
                }, continuation));
        manager.init();
        manager.start();
    }

    public final void onAdEvent(Ad2 ad, AdEvent event) {
        switch (event.getType()) {
            case CONTENT_PAUSE_REQUESTED:
                // The flag is set before pausing, so a Play event during the break is paused again
                // by onPlay.
                adBreakActive = true;
                PlaybackStateKt.onPause(store, eventEmitter, false);
                eventEmitter.emit(new PlayerEvent.AdBreakStarted(ad.adBreak));
                break;
            case STARTED:
                // -1.0 is passed when the item has no skip offset.
                Double skipOffset = ad.adItem.skipOffset;
                Ad imaAd = event.getAd();
                // The ad object is replaced only when the event carries an IMA ad. Otherwise
                // AdStarted uses whatever ad.ad already holds.
                if (imaAd != null) {
                    String clickThroughUrl = ImaAdDataMapper.INSTANCE.extractClickThroughUrl(imaAd, new AdWarningHandler(this));
                    ad.setAd(new DefaultLinearAd(0, 0, player.getDuration(), UUID.randomUUID().toString(), skipOffset, null, clickThroughUrl, ImaAdDataMapper.INSTANCE.toImaAdData(imaAd, ad.sourceConfig), 0x0b));
                }
                adEventReporter.startAd(player.getDuration(), skipOffset != null ? skipOffset : -1.0, ad);
                break;
            case FIRST_QUARTILE:
                adEventReporter.reportQuartile(AdQuartile.FirstQuartile);
                break;
            case MIDPOINT:
                adEventReporter.reportQuartile(AdQuartile.MidPoint);
                break;
            case THIRD_QUARTILE:
                adEventReporter.reportQuartile(AdQuartile.ThirdQuartile);
                break;
            case COMPLETED:
            // These end the ad but not the break. The break ends only on CONTENT_RESUME_REQUESTED
            // or ALL_ADS_COMPLETED.
            case SKIPPED:
                adEventReporter.finishAd(ad);
                break;
            case CONTENT_RESUME_REQUESTED:
            case ALL_ADS_COMPLETED:
                // Both events can arrive for one break. The second call does nothing because
                // currentAd is already null.
                finishCurrentAd();
                break;
            default:
                break;
        }
    }

    /**
     * Ends the current break: its manager is dropped, the ad is destroyed and content plays again.
     */
    public final void finishCurrentAd() {
        // Repeated calls, such as from stop() after the break has ended, return here without side
        // effects.
        Ad2 ad = currentAd;
        if (ad == null) {
            return;
        }
        currentAd = null;
        // Collection is cancelled before the manager is destroyed, so onAdEvent stops receiving
        // this ad's events first.
        Job job = adEventsJob;
        if (job != null) {
            job.cancel(null);
        }
        AdsManager manager = adsManager;
        adsManager = null;
        if (manager != null) {
            manager.destroy();
        }
        imaAdsManagerProvider.removeAdsManager(ad);
        boolean wasActive = adBreakActive;
        adBreakActive = false;
        // AdBreakFinished is emitted only if AdBreakStarted was, meaning CONTENT_PAUSE_REQUESTED
        // had arrived.
        if (wasActive) {
            eventEmitter.emit(new PlayerEvent.AdBreakFinished(ad.adBreak));
        }
        ad.setStatus(AdItemState.DESTROYED);
        // Content resumes even when the break never started.
        PlaybackStateKt.onPlay(store, eventEmitter);
    }

    @Override
    public final void pause() {
        AdsManager manager = adsManager;
        // Before CONTENT_PAUSE_REQUESTED and after the break ends, pause and play are ignored.
        if (manager != null && adBreakActive) {
            manager.pause();
        }
    }

    @Override
    public final void play() {
        AdsManager manager = adsManager;
        if (manager != null && adBreakActive) {
            manager.resume();
        }
    }

    @Override
    public final void stop() {
        finishCurrentAd();
    }

    @Override
    public final void release() {
        eventEmitter.off(new PlayEventForwarder(this));
        eventEmitter.off(new PlaybackFinishedForwarder(this));
        // Cancelling the scope also stops any ad event collection still running.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public final boolean isPlaying() {
        // Reports the break, not whether the ad itself is paused.
        return adBreakActive;
    }
}
