/*
 * Builds the components for progressive ads from one set of player services held in final fields.
 * For a session, it creates a quartile emitter and registers it as a video ad player callback on
 * the given player. It then hands that same emitter to the new ad player, so the player's
 * callbacks and the ad player share one instance. Loaders and ad states are new on each call and
 * use none of the stored services.
 */
package com.bitmovin.player.core.ads4;

import android.os.Handler;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;

import app.core.ql2;

public final class AdComponentFactoryImpl implements ProgressiveAdvertisingFactory {
    public final GeneralEmitter eventEmitter;
    public final Handler mainHandler;
    public final PlaybackControl playbackService;
    public final ScopeProvider scopeProvider;
    public final StateStore2 store;
    public final TimeShiftProvider timeService;

    public AdComponentFactoryImpl(GeneralEmitter eventEmitter, TimeShiftProvider timeService2, StateStore2 store2, ScopeProvider scopeProvider2, PlaybackControl playbackService2, Handler mainHandler2) {
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(timeService2, "timeService");
        ql2.f(store2, "store");
        ql2.f(scopeProvider2, "scopeProvider");
        ql2.f(playbackService2, "playbackService");
        ql2.f(mainHandler2, "mainHandler");
        this.eventEmitter = eventEmitter;
        this.timeService = timeService2;
        this.store = store2;
        this.scopeProvider = scopeProvider2;
        this.playbackService = playbackService2;
        this.mainHandler = mainHandler2;
    }

    @Override
    public final ProgressiveAdPlayer createAdSession(WrappedPlayer player) {
        GeneralEmitter generalEmitter = this.eventEmitter;
        // Registered on the player so that its playback callbacks, such as onFirstPlay and
        // onPlaying, can drive the quartile and AdStarted events. The same instance is passed to
        // the ad player below.
        AdQuartileEmitter quartileEmitter = new AdQuartileEmitter(player, generalEmitter, this.timeService);
        player.addVideoAdPlayerCallback(quartileEmitter);
        return new ProgressiveAdPlayer(player, this.mainHandler, this.store, this.scopeProvider, this.timeService, this.playbackService, quartileEmitter, this.eventEmitter);
    }

    @Override
    public final AdLoader createAdLoader() {
        // Each call returns a new loader with no listener; the caller has to set one through
        // setListener.
        return new AdLoader();
    }

    @Override
    public final Ad2 createAdState(AdItem adItem) {
        ql2.f(adItem, "adItem");
        // A new ad state is made per call, so two calls with one item give two separate states.
        return new Ad2(adItem);
    }
}
