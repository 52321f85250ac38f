/*
 * Keeps the ads that are waiting to play in a list sorted by start time, and on each relevant
 * player event decides which ads to preload and which to hand to the renderer. The constructor
 * subscribes five handlers to the emitter. Time changes, play, first frame and playback finished
 * all lead into updateAdSchedule, and a playlist transition clears the list. scheduleAd adds an ad
 * and runs an update at once. While a cast connection is active no ad is loaded or played, and due
 * ads may be discarded instead.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.state.ConnectionStateKt;

import player.handlers.AdItemErrorHandler;
import player.handlers.ItemTimeComparator;
import hm.j0_2;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import app.core.ql2;
import kotlinx.coroutines.CoroutineScope;

public final class AdScheduler implements AdMarker, AdPlaybackListener {

    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final PlayerConfig config;
    public final TimeShiftProvider contentSource;
    public final AdLoaderFactory adLoader;
    public final AdSchedulerFactory adRenderer;
    public ViewGroup adContainer;
    /**
     * Copy-on-write, so the loops below can remove ads while iterating: each iterator walks a
     * snapshot and does not throw on removal.
     */
    public final CopyOnWriteArrayList<Ad2> scheduledAds;
    /**
     * Orders ads by the content duration held in its time field; updateAdSchedule re-sorts the
     * list when that duration changes.
     */
    public final ItemTimeComparator timeComparator;
    public final CoroutineScope scope;
    public final AdItemErrorHandler adItemListener;
    /**
     * Running total that is sent with each AdScheduled event; clearing the schedule leaves it
     * unchanged.
     */
    public int scheduledAdCount;
    /**
     * True when the last update without playDueAds found a due ad; any run with playDueAds sets it
     * to false.
     */
    public boolean hasPendingAds;

    public AdScheduler(StateStore2 store, GeneralEmitter eventEmitter, ScopeProvider scopeProvider, PlayerConfig playerConfig, TimeShiftProvider contentSource,
                       AdLoaderFactory adLoader, AdSchedulerFactory adRenderer, ViewGroup adContainer) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.config = playerConfig;
        this.contentSource = contentSource;
        this.adLoader = adLoader;
        this.adRenderer = adRenderer;
        this.adContainer = adContainer;
        this.scheduledAds = new CopyOnWriteArrayList<>();
        this.timeComparator = new ItemTimeComparator(contentSource.getDuration());
        CoroutineScope createdScope = scopeProvider.createScope(null);
        this.scope = createdScope;
        this.adItemListener = new AdItemErrorHandler(this);

        TimeChangedHandler handler = new TimeChangedHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.TimeChanged.class), handler);
        PlaybackFinishedHandler handler2 = new PlaybackFinishedHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.PlaybackFinished.class), handler2);
        PlayHandler handler3 = new PlayHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.Play.class), handler3);
        SchedulerRenderFirstFrameHandler handler4 = new SchedulerRenderFirstFrameHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.RenderFirstFrame.class), handler4);
        PlaylistTransitionHandler handler5 = new PlaylistTransitionHandler(this);
        eventEmitter.on(j0_2.a(PlayerEvent.PlaylistTransition.class), handler5);

    }

    /**
     * Runs an update at the store's current time; mask 4 turns loading on, and due ads play only
     * if playback is active.
     */
    public static void triggerAdUpdate(AdScheduler adScheduler) {

        double doubleValue = ((Number) adScheduler.store.getPlaybackState().currentTime.getValue()).doubleValue();
        updateAdScheduleDefaults(adScheduler, doubleValue,
                PlaybackStateKt.isActive(adScheduler.store.getPlaybackState().playback.getValue()), 4);

    }

    public final void updateAdSchedule(double time, boolean playDueAds, boolean loadDueAds) {

        Double duration = contentSource.getDuration();
        // -1 marks an unknown duration, which is passed on as null.
        Double duration2 = duration.doubleValue() != -1.0d ? duration : null;
        // While connected, due ads are only dropped (if configured), never loaded or played
        if (ConnectionStateKt.isConnectedOrConnecting(store.getPlayerState().connectionState.getValue())) {
            // Each due ad is detached from the error listener, set to DESTROYED and removed, so
            // this scheduler never plays it later.
            if (config.tweaksConfig.discardAdsWhileCasting) {
                for (Ad2 ad : scheduledAds) {
                    if (AdScheduleUtils.isAdDue(ad, time, duration2)) {
                        ad.removeStatusListener(adItemListener);
                        ad.setStatus(AdItemState.DESTROYED);
                        scheduledAds.remove(ad);
                    }
                }
            }
            return;
        }

        // Re-sorts only when a known duration differs from the one the comparator holds.
        if (duration2 != null && duration2.doubleValue() != timeComparator.time) {
            timeComparator.time = duration2.doubleValue();
            Collections.sort(scheduledAds, timeComparator);
        }

        if (loadDueAds) {
            for (Ad2 ad : scheduledAds) {
                if (ad.status == AdItemState.NOT_LOADED) {
                    Double updateDuration = ad.updateDuration(duration2);
                    // Preloading starts preloadOffset seconds before the start: with a start of 30
                    // and an offset of 5, the ad is loaded from time 25 on. Only NOT_LOADED ads
                    // qualify.
                    if (updateDuration != null && time >= updateDuration.doubleValue() - ad.adItem.preloadOffset) {
                        adLoader.loadAd(ad);
                    }
                }
            }
        }

        boolean due = false;
        if (playDueAds) {
            // Cleared first; this branch never sets it back to true.
            hasPendingAds = false;
            Iterator it = scheduledAds.iterator();
            while (it.hasNext()) {
                Ad2 ad2 = (Ad2) it.next();
                boolean isAdDue = AdScheduleUtils.isAdDue(ad2, time, duration2);
                boolean progressive = AdPlaybackUtilsKt.getAdSourceType(ad2.adItem) == AdSourceType.Progressive;
                boolean shouldPlay;
                if (isAdDue) {
                    if (!progressive) {
                        ViewGroup container = adContainer;
                        boolean completed = ad2.isVideoAd;
                        // A due non-progressive ad plays only when its video flag matches whether
                        // a container is attached: a video ad needs a container, and a non-video
                        // ad plays only when there is none. For example, a due video ad with
                        // adContainer still null stays in the list for a later update.
                        shouldPlay = completed && container != null || !completed && container == null;
                    } else {
                        shouldPlay = true;
                    }
                } else {
                    shouldPlay = false;
                }
                if (shouldPlay) {
                    // The ad is detached and removed before playAd, so later status changes no
                    // longer reach this scheduler and the loop cannot pick it again.
                    ad2.removeStatusListener(adItemListener);
                    scheduledAds.remove(ad2);
                    adRenderer.playAd(ad2);
                }
            }
        } else {
            CopyOnWriteArrayList<Ad2> ads = scheduledAds;
            if (!ads.isEmpty()) {
                Iterator it = ads.iterator();
                while (it.hasNext()) {
                    // Uses the store's current time instead of the time argument and stops at the
                    // first due ad.
                    if (AdScheduleUtils.isAdDue((Ad2) it.next(), ((Number) store.getPlaybackState().currentTime.getValue()).doubleValue(), contentSource.getDuration())) {
                        due = true;
                        break;
                    }
                }
            }
            this.hasPendingAds = due;
        }
    }

    public final void scheduleAd(Ad2 scheduledAdItem) {
        ql2.f(scheduledAdItem, "scheduledAdItem");
        scheduledAdItem.addStatusListener(adItemListener);
        scheduledAds.add(scheduledAdItem);
        Collections.sort(scheduledAds, timeComparator);
        scheduledAdCount++;
        eventEmitter.emit(new PlayerEvent.AdScheduled(scheduledAdCount));
        boolean isActive = PlaybackStateKt.isActive(store.getPlaybackState().playback.getValue());
        // Updates at once, so an ad that is already due is loaded and played if playback is
        // active.
        updateAdSchedule(((Number) store.getPlaybackState().currentTime.getValue()).doubleValue(), isActive, isActive);
    }

    public final void clearAdSchedule() {
        scheduledAds.clear();
        adLoader.start();
        hasPendingAds = false;
        eventEmitter.emit(new PlayerEvent.Info("Cleared ad schedule"));
    }

    // Mask bit 2 forces playDueAds to true; bit 4 turns on loading of due ads
    public static void updateAdScheduleDefaults(AdScheduler adScheduler, double d, boolean z, int i) {
        // Example: mask 6 makes both play and load true; mask 4 keeps the caller's play flag and
        // turns loading on.
        adScheduler.updateAdSchedule(d, (i & 2) != 0 ? true : z, (i & 4) != 0);
    }

    @Override
    public final void attachView(ViewGroup viewGroup) {
        // Only replaces the reference; the next update checks video ads against the new container.
        adContainer = viewGroup;
    }
}
