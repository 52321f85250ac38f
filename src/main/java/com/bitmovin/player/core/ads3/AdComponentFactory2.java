/*
 * Holds the shared ad dependencies and builds the per-player ad pieces from them. scheduleAdItem
 * wraps an AdItem in an Ad2, passes it to the break translator and then attaches a status listener
 * built with this factory. createAdBreak builds an ImaAdPlayer with a fresh AdEventReporter and
 * wires a FallbackAdEventListener both into that player and onto the WrappedPlayer. createAdItem
 * builds an ImaAdsController that sends the IMA requests. The relay provider, break translator and
 * ads-manager provider are the same instances for every object built here, so dispose, which
 * disposes those three, affects everything this factory has created.
 */
package com.bitmovin.player.core.ads3;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.player.PlayerHolder;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.Objects;

import app.core.Intrinsics;
import playerevents.ItemDestroyedListener;

public final class AdComponentFactory2 implements AdScheduler {
    /**
     * Only null-checked in createAdBreak and createAdItem, and passed on to each ImaAdsController.
     */
    public final HandlerClockFactory dependencyCreator;
    public final ScopeProvider scopeProvider;
    public final Context context;
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final PlayerConfig playerConfig;
    public final InternalAdConfig adConfig;
    public final TimeShiftProvider timeService;
    public final PlaybackControl playbackService;
    public final AdViewGroupHolder adViewGroupHolder;
    public final ImaAdEventRelayProvider imaAdEventRelayProvider;
    public final AdBreakTranslator imaAdBreakTranslator;
    public final ImaAdsManagerProvider imaAdsManagerProvider;

    /**
     * Every argument is checked for null before any field is assigned, so a null argument throws
     * and no instance is created.
     */
    public AdComponentFactory2(HandlerClockFactory dependencyCreator, ScopeProvider scopeProvider, Context context, StateStore2 store, GeneralEmitter eventEmitter, PlayerConfig playerConfig, InternalAdConfig adConfig, TimeShiftProvider timeService, PlaybackControl playbackService, AdViewGroupHolder adViewGroupHolder, ImaAdEventRelayProvider imaAdEventRelayProvider, AdBreakTranslator imaAdBreakTranslator, ImaAdsManagerProvider imaAdsManagerProvider) {
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(adViewGroupHolder, "adViewGroupHolder");
        Intrinsics.checkNotNullParameter(imaAdEventRelayProvider, "imaAdEventRelayProvider");
        Intrinsics.checkNotNullParameter(imaAdBreakTranslator, "imaAdBreakTranslator");
        Intrinsics.checkNotNullParameter(imaAdsManagerProvider, "imaAdsManagerProvider");
        this.dependencyCreator = dependencyCreator;
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.playerConfig = playerConfig;
        this.adConfig = adConfig;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adViewGroupHolder = adViewGroupHolder;
        this.imaAdEventRelayProvider = imaAdEventRelayProvider;
        this.imaAdBreakTranslator = imaAdBreakTranslator;
        this.imaAdsManagerProvider = imaAdsManagerProvider;
    }

    @Override
    public final Ad2 scheduleAdItem(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        Ad2 ad2 = new Ad2(adItem);
        this.imaAdBreakTranslator.translate(ad2);
        ad2.addStatusListener(new ItemDestroyedListener(this));
        return ad2;
    }

    @Override
    public final ImaAdPlayer createAdBreak(WrappedPlayer wrappedPlayer) {
        HandlerClockFactory creator = this.dependencyCreator;
        GeneralEmitter generalEmitter = this.eventEmitter;
        TimeShiftProvider timeShiftProvider = this.timeService;
        Objects.requireNonNull(creator);
        Intrinsics.checkNotNullParameter(generalEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(timeShiftProvider, "timeService");
        // One reporter is shared by the new ImaAdPlayer and its FallbackAdEventListener, so both
        // report through the same emitter and time service.
        AdEventReporter adEventReporter = new AdEventReporter(generalEmitter, timeShiftProvider);
        StateStore2 store = this.store;
        ScopeProvider scopeProvider = this.scopeProvider;
        PlayerConfig playerConfig = this.playerConfig;
        InternalAdConfig adsConfigHolder = this.adConfig;
        PlaybackControl playbackControl = this.playbackService;
        ImaAdEventRelayProvider imaAdEventRelayProvider = this.imaAdEventRelayProvider;
        ImaAdsManagerProvider imaAdsManagerProvider = this.imaAdsManagerProvider;
        Objects.requireNonNull(this.dependencyCreator);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(generalEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(adsConfigHolder, "adConfig");
        Intrinsics.checkNotNullParameter(timeShiftProvider, "timeService");
        Intrinsics.checkNotNullParameter(playbackControl, "playbackService");
        Intrinsics.checkNotNullParameter(imaAdEventRelayProvider, "imaAdEventRelayProvider");
        Intrinsics.checkNotNullParameter(imaAdsManagerProvider, "imaAdsManagerProvider");
        // The player gets the shared relay and manager providers plus the new reporter; the
        // fallback listener is built afterwards because its constructor needs the player.
        ImaAdPlayer imaAdPlayer = new ImaAdPlayer(wrappedPlayer, store, scopeProvider, generalEmitter, playerConfig, adsConfigHolder, timeShiftProvider, playbackControl, adEventReporter, imaAdEventRelayProvider, imaAdsManagerProvider);
        Objects.requireNonNull(this.dependencyCreator);
        FallbackAdEventListener playerListener = new FallbackAdEventListener(imaAdPlayer, wrappedPlayer, adEventReporter);
        // The same listener object is stored on the player and registered as a video ad player
        // callback on the WrappedPlayer. Callbacks from the wrapped player therefore reach the
        // object that the ImaAdPlayer holds.
        imaAdPlayer.playerListener = playerListener;
        wrappedPlayer.addVideoAdPlayerCallback(playerListener);
        return imaAdPlayer;
    }

    @Override
    public final void dispose() {
        this.imaAdEventRelayProvider.dispose();
        this.imaAdBreakTranslator.dispose();
        this.imaAdsManagerProvider.dispose();
    }

    @Override
    public final ImaAdsController createAdItem(WrappedPlayer wrappedPlayer) {
        HandlerClockFactory creator = this.dependencyCreator;
        Context context = this.context;
        StateStore2 store = this.store;
        GeneralEmitter generalEmitter = this.eventEmitter;
        InternalAdConfig adsConfigHolder = this.adConfig;
        TimeShiftProvider timeShiftProvider = this.timeService;
        Objects.requireNonNull(creator);
        PlayerHolder playerHolder = new PlayerHolder(wrappedPlayer);
        HandlerClockFactory dependencyCreator = this.dependencyCreator;
        ViewGroup viewGroup = this.adViewGroupHolder.getViewGroup();
        ImaAdEventRelayProvider imaAdEventRelayProvider = this.imaAdEventRelayProvider;
        ImaAdsManagerProvider imaAdsManagerProvider = this.imaAdsManagerProvider;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(generalEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(adsConfigHolder, "adConfig");
        Intrinsics.checkNotNullParameter(timeShiftProvider, "timeService");
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(imaAdEventRelayProvider, "adEventRelayProvider");
        Intrinsics.checkNotNullParameter(imaAdsManagerProvider, "imaAdsManagerProvider");
        return new ImaAdsController(context, store, generalEmitter, adsConfigHolder, timeShiftProvider, playerHolder, dependencyCreator, viewGroup, imaAdEventRelayProvider, imaAdsManagerProvider);
    }
}
