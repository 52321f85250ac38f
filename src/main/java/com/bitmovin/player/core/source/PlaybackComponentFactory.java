/*
 * Builds PlaylistPlayer instances on demand from twenty-seven injected providers. The constructor,
 * or the static create method that only forwards to it, stores each provider in a public final
 * field without calling it, so no dependency is resolved when the factory itself is built. Each
 * call to get then asks every provider for a value, in the order the PlaylistPlayer constructor
 * takes them, and passes the results straight into a new PlaylistPlayer. The factory keeps no
 * other state, so get can be called any number of times.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.cast.CastMediaInfoHandler;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.cast.CastPlaybackCoordinator;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.cast2.PlayheadModeController;
import com.bitmovin.player.core.cast2.TimelineRefresher;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.impression.ImpressionTracker;
import com.bitmovin.player.core.mediasource.PlaybackAnalytics;
import com.bitmovin.player.core.metadata.ScopedDisposable;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerImpl;

import javax.inject.Provider;

/**
 * Injection factory that builds a {@link PlaylistPlayer} from its providers.
 */
public final class PlaybackComponentFactory implements ll.b_2 {
    /**
     * The fields are declared in alphabetical name order, which differs from the constructor
     * order. The get method reads them by name, so reordering the declarations changes nothing.
     * Each name is tied to the type declared here; for example, audioSessionServiceProvider
     * supplies a CastMediaInfoHandler and castStateServiceProvider supplies a
     * PlayheadModeController.
     */
    public final Provider<CastMediaInfoHandler> audioSessionServiceProvider;
    public final Provider<BufferApi> bufferApiProvider;
    public final Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider;
    public final Provider<CastRemoteControl> castRemoteControlProvider;
    public final Provider<CastSourceLoader> castSourceLoaderProvider;
    public final Provider<PlayheadModeController> castStateServiceProvider;
    public final Provider<BufferController> exoPlayerBufferServiceProvider;
    public final Provider<GeneralEmitter> generalEmitterProvider;
    public final Provider<ImpressionTracker> impressionServiceProvider;
    public final Provider<PlaybackAnalytics> mediaSourceProviderProvider;
    public final Provider<PlayerImpl> playerImplProvider;
    public final Provider<PlaybackStateProcessor> playbackStateProcessorProvider;
    public final Provider<PlaybackStateTracker> playbackStateTrackerProvider;
    public final Provider<PlaylistConfig> playlistConfigProvider;
    public final Provider<LocalStartOffsetService> playlistItemControllerProvider;
    public final Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider;
    public final Provider<Playlist> playlistProvider;
    public final Provider<RemotePlayer> remotePlayerProvider;
    public final Provider<RemoteSelectedSubtitleTrackProcessor> remoteSelectedSubtitleTrackProcessorProvider;
    public final Provider<ScopedDisposable> scopedDisposableProvider;
    public final Provider<SourceFactoryConfig> sourceFactoryConfigProvider;
    public final Provider<SourceQualityTracker> sourceQualityTrackerProvider;
    public final Provider<StateStore2> stateStoreProvider;
    public final Provider<SubtitleTrackControllerImpl> subtitleTrackControllerProvider;
    public final Provider<TimelineRefresher> timelineRefresherProvider;
    public final Provider<TrackListProvider> trackListProviderProvider;
    public final Provider<TrackRegistry> trackRegistryProvider;

    /**
     * Only assigns. It checks nothing for null and calls no provider, so a null provider goes
     * unnoticed here and surfaces as a NullPointerException only when get dereferences it. Every
     * parameter has a different type argument, so passing two providers in swapped positions fails
     * to compile instead of wiring the wrong dependency.
     */
    public PlaybackComponentFactory(Provider<PlaylistConfig> playlistConfigProvider, Provider<StateStore2> stateStoreProvider, Provider<GeneralEmitter> generalEmitterProvider, Provider<TrackRegistry> trackRegistryProvider, Provider<TrackListProvider> trackListProviderProvider, Provider<SourceFactoryConfig> sourceFactoryConfigProvider, Provider<PlayerImpl> playerImplProvider, Provider<ImpressionTracker> impressionServiceProvider, Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider, Provider<PlaybackStateTracker> playbackStateTrackerProvider, Provider<PlaybackStateProcessor> playbackStateProcessorProvider, Provider<PlayheadModeController> castStateServiceProvider, Provider<Playlist> playlistProvider, Provider<BufferApi> bufferApiProvider, Provider<BufferController> exoPlayerBufferServiceProvider, Provider<ScopedDisposable> scopedDisposableProvider, Provider<PlaybackAnalytics> mediaSourceProviderProvider, Provider<SourceQualityTracker> sourceQualityTrackerProvider, Provider<SubtitleTrackControllerImpl> subtitleTrackControllerProvider, Provider<TimelineRefresher> timelineRefresherProvider, Provider<LocalStartOffsetService> playlistItemControllerProvider, Provider<CastRemoteControl> castRemoteControlProvider, Provider<CastSourceLoader> castSourceLoaderProvider, Provider<RemotePlayer> remotePlayerProvider, Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider, Provider<RemoteSelectedSubtitleTrackProcessor> remoteSelectedSubtitleTrackProcessorProvider, Provider<CastMediaInfoHandler> audioSessionServiceProvider) {
        // The assignment order follows the parameter list and has no effect on behaviour, because
        // the constructor never reads a field back.
        this.playlistConfigProvider = playlistConfigProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.generalEmitterProvider = generalEmitterProvider;
        this.trackRegistryProvider = trackRegistryProvider;
        this.trackListProviderProvider = trackListProviderProvider;
        this.sourceFactoryConfigProvider = sourceFactoryConfigProvider;
        this.playerImplProvider = playerImplProvider;
        this.impressionServiceProvider = impressionServiceProvider;
        this.playlistTransitioningServiceProvider = playlistTransitioningServiceProvider;
        this.playbackStateTrackerProvider = playbackStateTrackerProvider;
        this.playbackStateProcessorProvider = playbackStateProcessorProvider;
        this.castStateServiceProvider = castStateServiceProvider;
        this.playlistProvider = playlistProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.exoPlayerBufferServiceProvider = exoPlayerBufferServiceProvider;
        this.scopedDisposableProvider = scopedDisposableProvider;
        this.mediaSourceProviderProvider = mediaSourceProviderProvider;
        this.sourceQualityTrackerProvider = sourceQualityTrackerProvider;
        this.subtitleTrackControllerProvider = subtitleTrackControllerProvider;
        this.timelineRefresherProvider = timelineRefresherProvider;
        this.playlistItemControllerProvider = playlistItemControllerProvider;
        this.castRemoteControlProvider = castRemoteControlProvider;
        this.castSourceLoaderProvider = castSourceLoaderProvider;
        this.remotePlayerProvider = remotePlayerProvider;
        this.castPlaybackCoordinatorProvider = castPlaybackCoordinatorProvider;
        this.remoteSelectedSubtitleTrackProcessorProvider = remoteSelectedSubtitleTrackProcessorProvider;
        this.audioSessionServiceProvider = audioSessionServiceProvider;
    }

    /**
     * Returns Object to satisfy the implemented interface, so callers receive the PlaylistPlayer
     * typed as Object and must cast it. Each call builds a new PlaylistPlayer. Whether its
     * dependencies are fresh objects or shared ones depends on what each provider returns at that
     * moment.
     */
    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are asked in this order, from
        // playlistConfigProvider to audioSessionServiceProvider. If one of them throws, the ones
        // after it are never called and no PlaylistPlayer is created. Adding a PlaylistPlayer
        // dependency needs a new field, a new constructor parameter, a new create parameter and a
        // new argument here, each placed to match the PlaylistPlayer constructor.
        return new PlaylistPlayer(this.playlistConfigProvider.get(), this.stateStoreProvider.get(), this.generalEmitterProvider.get(), this.trackRegistryProvider.get(), this.trackListProviderProvider.get(), this.sourceFactoryConfigProvider.get(), this.playerImplProvider.get(), this.impressionServiceProvider.get(), this.playlistTransitioningServiceProvider.get(), this.playbackStateTrackerProvider.get(), this.playbackStateProcessorProvider.get(), this.castStateServiceProvider.get(), this.playlistProvider.get(), this.bufferApiProvider.get(), this.exoPlayerBufferServiceProvider.get(), this.scopedDisposableProvider.get(), this.mediaSourceProviderProvider.get(), this.sourceQualityTrackerProvider.get(), this.subtitleTrackControllerProvider.get(), this.timelineRefresherProvider.get(), this.playlistItemControllerProvider.get(), this.castRemoteControlProvider.get(), this.castSourceLoaderProvider.get(), this.remotePlayerProvider.get(), this.castPlaybackCoordinatorProvider.get(), this.remoteSelectedSubtitleTrackProcessorProvider.get(), this.audioSessionServiceProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same arguments. It returns
     * a new factory on every call and caches nothing, so two calls with the same providers give
     * two independent factories that share those providers.
     */
    public static PlaybackComponentFactory create(Provider<PlaylistConfig> playlistConfigProvider, Provider<StateStore2> stateStoreProvider, Provider<GeneralEmitter> generalEmitterProvider, Provider<TrackRegistry> trackRegistryProvider, Provider<TrackListProvider> trackListProviderProvider, Provider<SourceFactoryConfig> sourceFactoryConfigProvider, Provider<PlayerImpl> playerImplProvider, Provider<ImpressionTracker> impressionServiceProvider, Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider, Provider<PlaybackStateTracker> playbackStateTrackerProvider, Provider<PlaybackStateProcessor> playbackStateProcessorProvider, Provider<PlayheadModeController> castStateServiceProvider, Provider<Playlist> playlistProvider, Provider<BufferApi> bufferApiProvider, Provider<BufferController> exoPlayerBufferServiceProvider, Provider<ScopedDisposable> scopedDisposableProvider, Provider<PlaybackAnalytics> mediaSourceProviderProvider, Provider<SourceQualityTracker> sourceQualityTrackerProvider, Provider<SubtitleTrackControllerImpl> subtitleTrackControllerProvider, Provider<TimelineRefresher> timelineRefresherProvider, Provider<LocalStartOffsetService> playlistItemControllerProvider, Provider<CastRemoteControl> castRemoteControlProvider, Provider<CastSourceLoader> castSourceLoaderProvider, Provider<RemotePlayer> remotePlayerProvider, Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider, Provider<RemoteSelectedSubtitleTrackProcessor> remoteSelectedSubtitleTrackProcessorProvider, Provider<CastMediaInfoHandler> audioSessionServiceProvider) {
        // Passes every parameter through unchanged and in the same order. Because the constructor
        // does not check them, a null accepted here fails only later, when get calls that
        // provider.
        return new PlaybackComponentFactory(playlistConfigProvider, stateStoreProvider, generalEmitterProvider, trackRegistryProvider, trackListProviderProvider, sourceFactoryConfigProvider, playerImplProvider, impressionServiceProvider, playlistTransitioningServiceProvider, playbackStateTrackerProvider, playbackStateProcessorProvider, castStateServiceProvider, playlistProvider, bufferApiProvider, exoPlayerBufferServiceProvider, scopedDisposableProvider, mediaSourceProviderProvider, sourceQualityTrackerProvider, subtitleTrackControllerProvider, timelineRefresherProvider, playlistItemControllerProvider, castRemoteControlProvider, castSourceLoaderProvider, remotePlayerProvider, castPlaybackCoordinatorProvider, remoteSelectedSubtitleTrackProcessorProvider, audioSessionServiceProvider);
    }
}
