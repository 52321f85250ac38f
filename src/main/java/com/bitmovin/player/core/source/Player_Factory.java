/*
 * Supplies RemotePlayer instances through the dagger Factory contract: the constructor stores
 * seventeen providers, and each get() call asks every provider for a value and passes the values
 * to a new RemotePlayer. The parameters arrive in one order and the RemotePlayer constructor wants
 * another, so the fields bridge the two. Each field's declared Provider type, not its name,
 * decides which argument slot its value fills. create is a static entry point that forwards its
 * arguments unchanged to the constructor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.audioquality.AudioQualityService;
import com.bitmovin.player.core.cast.CastMediaInfoHandler;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast.CastPlayerStateBinder;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastStore;
import com.bitmovin.player.core.cast2.PlaybackTimeTracker;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.quality.TimeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Player_Factory implements Factory {
    /**
     * Fields are listed by name, not by argument position; e.g. networkProvider holds the
     * PlaybackControl provider, whose value goes eighth to RemotePlayer.
     */
    public final Provider<AudioQualityService> adBreakManagerProvider;
    public final Provider<CastStore> analyticsProvider;
    public final Provider<CastMessagingService> bufferLevelCalculatorProvider;
    public final Provider<GeneralEmitter> dimensionsProvider;
    public final Provider<TimeShiftProvider> drmProvider;
    public final Provider<PlaybackTimeTracker> eventEmitterProvider;
    public final Provider<CastMediaInfoHandler> loggerProvider;
    public final Provider<TimeProvider> mainWorkerProvider;
    public final Provider<CastPlayerStateBinder> messageServiceProvider;
    public final Provider<CastPlaybackController> mimeTypeResolverProvider;
    public final Provider<PlaybackControl> networkProvider;
    public final Provider<PlayerEnvironment> playerConfigProvider;
    public final Provider<LowLatencyApi> playlistBuilderFactoryProvider;
    public final Provider<VrApi> primaryStoreProvider;
    public final Provider<StateStore2> resolverFactoryProvider;
    public final Provider<mb.b_2> timeShiftControlProvider;
    public final Provider<CastSessionManager> timeShiftModeProvider;

    /**
     * Parameter and argument orders differ in five places: PlaybackControl is first here and
     * eighth in RemotePlayer, StateStore2 swaps the other way, and CastStore moves from
     * seventeenth to fifteenth, pushing CastPlaybackController and CastSessionManager back one
     * slot each.
     */
    public Player_Factory(Provider<PlaybackControl> communicationManagerProvider, Provider<mb.b_2> contextProvider, Provider<CastMessagingService> messageHandlerProvider, Provider<GeneralEmitter> platformEventCollectorProvider, Provider<PlayerEnvironment> sourceMiddlewareFactoryProvider, Provider<TimeShiftProvider> internalSourceFactoryProvider, Provider<PlaybackTimeTracker> listenerConfigProvider, Provider<StateStore2> sourceProvider, Provider<TimeProvider> contentPreparerProvider, Provider<AudioQualityService> connectedDeviceListenerProvider, Provider<CastMediaInfoHandler> timelineManagerProviderProvider, Provider<CastPlayerStateBinder> killSequenceProvider, Provider<LowLatencyApi> sourceCompoundFactoryProvider, Provider<VrApi> FinishedEventHandlerProvider, Provider<CastPlaybackController> serverBasedContextProvider, Provider<CastSessionManager> statefulContextProvider, Provider<CastStore> stateStoreProvider) {
        this.networkProvider = communicationManagerProvider;
        this.timeShiftControlProvider = contextProvider;
        this.bufferLevelCalculatorProvider = messageHandlerProvider;
        this.dimensionsProvider = platformEventCollectorProvider;
        this.playerConfigProvider = sourceMiddlewareFactoryProvider;
        this.drmProvider = internalSourceFactoryProvider;
        this.eventEmitterProvider = listenerConfigProvider;
        this.mainWorkerProvider = contentPreparerProvider;
        this.loggerProvider = timelineManagerProviderProvider;
        this.messageServiceProvider = killSequenceProvider;
        this.playlistBuilderFactoryProvider = sourceCompoundFactoryProvider;
        this.primaryStoreProvider = FinishedEventHandlerProvider;
        // CastPlaybackController is the fifteenth parameter but the sixteenth RemotePlayer
        // argument, because CastStore is placed ahead of it.
        this.mimeTypeResolverProvider = serverBasedContextProvider;
        // The StateStore2 comes eighth in the parameter list but is assigned here; the
        // RemotePlayer constructor takes it first.
        this.resolverFactoryProvider = sourceProvider;
        this.timeShiftModeProvider = statefulContextProvider;
        // CastStore arrives last but is passed fifteenth, ahead of CastPlaybackController and
        // CastSessionManager.
        this.analyticsProvider = stateStoreProvider;
        // The AudioQualityService is the tenth parameter and also tenth in the RemotePlayer constructor call,
        // even though it is assigned last.
        this.adBreakManagerProvider = connectedDeviceListenerProvider;
    }

    /**
     * Argument order here must follow the RemotePlayer constructor: StateStore2, CastContext,
     * CastMessagingService, GeneralEmitter, PlayerEnvironment, TimeShiftProvider,
     * PlaybackTimeTracker, PlaybackControl, TimeProvider, AudioQualityService, CastMediaInfoHandler,
     * CastPlayerStateBinder, LowLatencyApi, VrApi, CastStore, CastPlaybackController,
     * CastSessionManager.
     */
    @Override
    public Object get() {
        // Each call builds a new RemotePlayer and calls get() on all seventeen providers in
        // argument order, left to right, so any provider that creates a fresh object per get()
        // gives this player its own instance.
        return new RemotePlayer(this.resolverFactoryProvider.get(), this.timeShiftControlProvider.get(), this.bufferLevelCalculatorProvider.get(), this.dimensionsProvider.get(), this.playerConfigProvider.get(), this.drmProvider.get(), this.eventEmitterProvider.get(), this.networkProvider.get(), this.mainWorkerProvider.get(), this.adBreakManagerProvider.get(), this.loggerProvider.get(), this.messageServiceProvider.get(), this.playlistBuilderFactoryProvider.get(), this.primaryStoreProvider.get(), this.analyticsProvider.get(), this.mimeTypeResolverProvider.get(), this.timeShiftModeProvider.get());
    }

    /**
     * Takes the same seventeen providers in the same order as the constructor; since every
     * parameter has a distinct Provider type, a call with two typed providers swapped does not
     * compile.
     */
    public static Player_Factory create(Provider<PlaybackControl> communicationManagerProvider, Provider<mb.b_2> contextProvider, Provider<CastMessagingService> messageHandlerProvider, Provider<GeneralEmitter> platformEventCollectorProvider, Provider<PlayerEnvironment> sourceMiddlewareFactoryProvider, Provider<TimeShiftProvider> internalSourceFactoryProvider, Provider<PlaybackTimeTracker> listenerConfigProvider, Provider<StateStore2> sourceProvider, Provider<TimeProvider> contentPreparerProvider, Provider<AudioQualityService> connectedDeviceListenerProvider, Provider<CastMediaInfoHandler> timelineManagerProviderProvider, Provider<CastPlayerStateBinder> killSequenceProvider, Provider<LowLatencyApi> sourceCompoundFactoryProvider, Provider<VrApi> FinishedEventHandlerProvider, Provider<CastPlaybackController> serverBasedContextProvider, Provider<CastSessionManager> statefulContextProvider, Provider<CastStore> stateStoreProvider) {
        return new Player_Factory(communicationManagerProvider, contextProvider, messageHandlerProvider, platformEventCollectorProvider, sourceMiddlewareFactoryProvider, internalSourceFactoryProvider, listenerConfigProvider, sourceProvider, contentPreparerProvider, connectedDeviceListenerProvider, timelineManagerProviderProvider, killSequenceProvider, sourceCompoundFactoryProvider, FinishedEventHandlerProvider, serverBasedContextProvider, statefulContextProvider, stateStoreProvider);
    }
}
