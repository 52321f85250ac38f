/*
 * Builds the player's object graph in three nested scopes: one graph per player, one per playlist
 * made from it, and one per source made from a playlist. Each constructor fills its provider
 * fields in dependency order, handing providers already assigned to the factories of later ones,
 * and inner graphs read the outer graph's public fields directly. Control runs from
 * PlayerComponent.getPlaylistFactory to a PlaylistComponentFactory, whose create builds a
 * PlaylistComponent; its getSourceFactory yields a SourceComponentFactory, whose create builds a
 * SourceComponent for one source id and listener. The player graph's castEnabled flag chooses
 * between cast bindings and holder-backed bindings in both the player and playlist graphs.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.AdPlaybackManager;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.ads.MultiSourceAdFactory;
import com.bitmovin.player.core.ads.MultiSourceAdFactoryProvider;
import com.bitmovin.player.core.ads3.AdHandlerRegistry;
import com.bitmovin.player.core.ads3.AdHandlerRegistryFactory;
import com.bitmovin.player.core.ads3.AdItemStateManager;
import com.bitmovin.player.core.ads3.AdItemStateManagerFactory;
import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.analytics.SourceQualityTrackerFactory;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.buffer.SourceProvider;
import com.bitmovin.player.core.buffer.SourceRepository;
import com.bitmovin.player.core.cast.CastMediaInfoHandlerFactory;
import com.bitmovin.player.core.cast2.CastTimeTrackerFactory;
import com.bitmovin.player.core.cast2.CastTimeShiftProviderFactory;
import com.bitmovin.player.core.di2.PlaybackServiceProvider;
import com.bitmovin.player.core.cast.CastMediaLoaderFactory;
import com.bitmovin.player.core.cast.CastPlayer_Factory;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastPlaybackCoordinatorFactory;
import com.bitmovin.player.core.cast.CastPlayerStateBinderFactory;
import com.bitmovin.player.core.audioquality.CastAudioQualityController;
import com.bitmovin.player.core.quality.CastVideoQualityControllerFactory;
import com.bitmovin.player.core.source.Player_Factory;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.vr.NoOpVrApiFactory;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastRemoteControlImpl_Factory;
import com.bitmovin.player.core.cast.CastServiceFactory;
import com.bitmovin.player.core.cast.CastSessionControllerFactory;
import com.bitmovin.player.core.cast.CastSessionFactory;
import com.bitmovin.player.core.cast.CastSessionManagerListenerFactory;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.cast.CastSessionRegistrationFactory;
import com.bitmovin.player.core.cast.CastSourceLoaderFactory;
import com.bitmovin.player.core.cast.CastSourceManagerFactory;
import com.bitmovin.player.core.cast.CastTrackSelectionControllerFactory;
import com.bitmovin.player.core.events.PrivateCastEventEmitterFactory;
import com.bitmovin.player.core.subtitle.SubtitleSourceManagerFactory;
import com.bitmovin.player.core.datasource.BandwidthMeterFactory;
import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.hlsdaterange.DateRangeDurationResolver;
import com.bitmovin.player.core.hlsdaterange.DateRangeMetadataParser;
import com.bitmovin.player.core.hlsdaterange.DateRangeMetadataParserFactory;
import com.bitmovin.player.core.hlsdaterange.DateRangeTagParser;
import com.bitmovin.player.core.di2.AppModule;
import com.bitmovin.player.core.di2.AssetManagerProvider;
import com.bitmovin.player.core.di2.BaseUrlExclusionListProvider;
import com.bitmovin.player.core.di2.BufferConfigProvider;
import com.bitmovin.player.core.di2.ContextDependencyProvider;
import com.bitmovin.player.core.di2.ContextHolder;
import com.bitmovin.player.core.di2.ExoDependencyProvider;
import com.bitmovin.player.core.di2.HandlerProvider;
import com.bitmovin.player.core.di2.ListenerDependencyProvider;
import com.bitmovin.player.core.di2.MainLooperProvider;
import com.bitmovin.player.core.di2.NetworkDependencyProvider;
import com.bitmovin.player.core.di2.OptionalDependencyProvider;
import com.bitmovin.player.core.di2.PlaybackDependencyProvider;
import com.bitmovin.player.core.di2.PlayerPlaylistProvider;
import com.bitmovin.player.core.di2.PlayerStateDependencyProvider;
import com.bitmovin.player.core.di2.ProviderRegistry;
import com.bitmovin.player.core.di2.SharedPreferencesProvider;
import com.bitmovin.player.core.di2.SourceEventEmitterFactory;
import com.bitmovin.player.core.di2.TimelineHolder;
import com.bitmovin.player.core.di2.WebvttDecoderFactory;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.errors.PlayerErrorReporter;
import com.bitmovin.player.core.errors.PlayerErrorReporterFactory;
import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.events.GeneralEventEmitter;
import com.bitmovin.player.core.events.GeneralEventEmitterFactory;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.licensing.DefaultLicensingService;
import com.bitmovin.player.core.licensing.LicenseManagerFactory;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApi;
import com.bitmovin.player.core.lowlatency.TimeServiceLowLatencyApi;
import com.bitmovin.player.core.playback2.DefaultExoPlayer;
import com.bitmovin.player.core.playback2.DefaultExoPlayerFactory;
import com.bitmovin.player.core.playback2.ExoPlayerConfig;
import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.playback2.LoadControlFactory;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.core.source.ContextConfigFactory;
import com.bitmovin.player.core.source.DefaultPlayerEnvironment;
import com.bitmovin.player.core.source.ErrorHandler;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source.NetworkRequestSender;
import com.bitmovin.player.core.source.NetworkRequestSenderFactory;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.di2.PlaybackServiceFactory;
import com.bitmovin.player.core.source.PlaybackStateProcessor;
import com.bitmovin.player.core.source.PlaybackStateTracker;
import com.bitmovin.player.core.source.PlaybackStateTrackerFactory;
import com.bitmovin.player.core.source.PlayerApi;
import com.bitmovin.player.core.source.PlaylistPlayer;
import com.bitmovin.player.core.source.SourceBundle;
import com.bitmovin.player.core.source.SourceBundleFactory;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.source.SourceFactoryConfigFactory;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.SourceRegistryFactory;
import com.bitmovin.player.core.source.TimeShiftSeeker;
import com.bitmovin.player.core.source.TrackRegistry;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.source.VolumeControllerFactory;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.PlaybackStore;
import com.bitmovin.player.core.sourceactions.PlaybackStoreFactory;
import com.bitmovin.player.core.sourceactions.PlayerStore;
import com.bitmovin.player.core.sourceactions.PlayerStoreFactory;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.sourceactions.SourceStoreFactory;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.bitmovin.player.core.subtitle.CueTrackerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapper;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapperFactory;
import com.bitmovin.player.core.sync.NtpTimeSource;
import com.bitmovin.player.core.sync.NtpTimeSourceFactory;
import com.bitmovin.player.core.sync.SyncModule;
import com.bitmovin.player.core.sync.SyncModuleFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailService;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder;
import com.bitmovin.player.core.cast2.LiveTimeShiftController;
import com.bitmovin.player.core.cast2.LiveTimeShiftControllerFactory;
import com.bitmovin.player.core.cast2.PlayerTimeTracker;
import com.bitmovin.player.core.cast2.PlayerTimeTrackerFactory;
import com.bitmovin.player.core.cast2.TimeChangedEventEmittingService;
import com.bitmovin.player.core.trackselection.DefaultTrackParametersResolverProvider;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.trackselection.PlayerTrackSelectorProvider;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;
import com.bitmovin.player.core.source3.AttributeParser;
import com.bitmovin.player.core.source3.ClockFactory;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.source3.ScreenSizeProvider;
import com.bitmovin.player.core.source3.ScreenSizeProviderFactory;
import com.bitmovin.player.core.vr.VrController;
import com.bitmovin.player.core.vr.VrControllerFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;

import com.bitmovin.player.core.ads3.AdComponentFactory;
import com.bitmovin.player.core.ads4.AdComponentFactoryProvider;
import com.bitmovin.player.core.ads3.AdComponentFactory_Factory;
import com.bitmovin.player.core.ads.AdEventListenerFactory;
import com.bitmovin.player.core.ads.AdVolumeControllerFactory;
import com.bitmovin.player.core.di2.AdsDependencyProvider;
import com.bitmovin.player.core.analytics.AudioQualityUpdaterFactory;
import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessorFactory;
import com.bitmovin.player.core.audioquality.AudioQualityTrackSelectorFactory;
import com.bitmovin.player.core.audioquality.DefaultAudioQualityTranslatorFactory;
import com.bitmovin.player.core.di2.BaseComponentFactory;
import com.bitmovin.player.core.buffer.BufferControllerFactory2;
import com.bitmovin.player.core.buffer.BufferLevelCalculatorFactory;
import com.bitmovin.player.core.buffer.BufferLoadControlFactory;
import com.bitmovin.player.core.buffer.BufferSourceHolderFactory;
import com.bitmovin.player.core.analytics.CaptionLabelResolverFactory;
import com.bitmovin.player.core.cast2.CastPlayerFactory;
import com.bitmovin.player.core.cast2.CastSessionServiceFactory;
import com.bitmovin.player.core.source3.ClockFactoryProvider;
import com.bitmovin.player.core.dash.ClockSyncSourceProvider;
import com.bitmovin.player.core.mediasource.CompositeLoaderFactoryFactory;
import com.bitmovin.player.core.trackselection.ConstrainedAdaptiveTrackSelectionFactoryProvider;
import com.bitmovin.player.core.hlsdaterange.DateRangeSource_Factory;
import com.bitmovin.player.core.hlsdaterange.DateRangeTagProcessorFactory;
import com.bitmovin.player.core.di2.DefaultComponentProvider;
import com.bitmovin.player.core.source2.DefaultDataSourceFactoryProviderFactory;
import com.bitmovin.player.core.hlsdaterange.DefaultDateRangeDurationResolverProvider;
import com.bitmovin.player.core.drm2.DefaultDrmServiceFactory;
import com.bitmovin.player.core.thumbnail.DefaultThumbnailLoader_Factory;
import com.bitmovin.player.core.analytics.DownloadQualityListenerFactory;
import com.bitmovin.player.core.drm2.DrmSessionManagerFactoryProvider;
import com.bitmovin.player.core.drm2.DrmSessionManagerProvider2;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApiProvider;
import com.bitmovin.player.core.dash.ExclusionBaseUrlSelectorProvider;
import com.bitmovin.player.core.source.ExoPlaybackFactory;
import com.bitmovin.player.core.buffer.ExoPlayerBufferTimeProviderFactory;
import com.bitmovin.player.core.quality.FrameRenderTrackerFactory;
import com.bitmovin.player.core.di2.GenericCollectionFactoryA;
import com.bitmovin.player.core.di2.GenericCollectionFactoryB;
import com.bitmovin.player.core.di2.GenericCollectionFactoryC;
import com.bitmovin.player.core.source.LoadableSource_Factory;
import com.bitmovin.player.core.source.LocalStateFactory;
import com.bitmovin.player.core.analytics2.MediaPeriodTrackerFactory;
import com.bitmovin.player.core.source2.MediaSourceFactoriesFactory;
import com.bitmovin.player.core.metadata.MetadataProviderFactory;
import com.bitmovin.player.core.di2.NullOutputFactory;
import com.bitmovin.player.core.source3.ParserFactory;
import com.bitmovin.player.core.mediasource.PlaybackAnalyticsFactory;
import com.bitmovin.player.core.source.PlaybackComponentFactory;
import com.bitmovin.player.core.source.PlaybackSessionFactory;
import com.bitmovin.player.core.player.PlayerComponentFactory;
import com.bitmovin.player.core.source.PlayerComponentsFactory;
import com.bitmovin.player.core.di2.PlayerDependencyProvider;
import com.bitmovin.player.core.source.PlayerSource_Factory;
import com.bitmovin.player.core.analytics.PlayerTrackFactory;
import com.bitmovin.player.core.cast2.PlayheadModeControllerFactory;
import com.bitmovin.player.core.source.PlaylistItemControllerFactory;
import com.bitmovin.player.core.playlist.PlaylistSeekerFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionTrackerFactory;
import com.bitmovin.player.core.sourceactions.ProvidedStringFactory;
import com.bitmovin.player.core.quality.QualityHandlerFactory;
import com.bitmovin.player.core.quality.QualityTrackerFactory;
import com.bitmovin.player.core.analytics2.ReadingPeriodAnalyticsCollectorFactory;
import com.bitmovin.player.core.di2.ScheduleCompositeFactory;
import com.bitmovin.player.core.ads.ScopedServicesFactory;
import com.bitmovin.player.core.mediasource.ScopedSourceFactory_Factory;
import com.bitmovin.player.core.metadata.ScteMetadataTranslatorFactory;
import com.bitmovin.player.core.cast2.SessionFactory;
import com.bitmovin.player.core.source.SourceControllerFactory;
import com.bitmovin.player.core.di2.SourceDependencyProvider;
import com.bitmovin.player.core.mediasource.SourceDrmSessionProviderFactory;
import com.bitmovin.player.core.errors.SourceEventReporterFactory;
import com.bitmovin.player.core.source2.SourceManagerFactory;
import com.bitmovin.player.core.metadata.SourceRelayFactory;
import com.bitmovin.player.core.source.SourceSeekerFactory;
import com.bitmovin.player.core.analytics.SourceTrackSelectorFactory;
import com.bitmovin.player.core.analytics.SourceTracksChangeHandlerFactory;
import com.bitmovin.player.core.sourceactions.StateStoreFactory;
import com.bitmovin.player.core.buffer.StoreBufferLevelProviderFactory;
import com.bitmovin.player.core.subtitle.SubtitleEventHandlerFactory;
import com.bitmovin.player.core.subtitle.SubtitleLoaderFactory;
import com.bitmovin.player.core.subtitle.SubtitleManagerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerFactory;
import com.bitmovin.player.core.source2.SubtitleTrackResolverFactory;
import com.bitmovin.player.core.cast2.SyncedTimeShiftFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailCalculatorProvider;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependenciesFactory;
import com.bitmovin.player.core.thumbnail2.ThumbnailHolderFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackHolderProvider;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackManagerFactory;
import com.bitmovin.player.core.lowlatency.TimeServiceLowLatencyApiProvider;
import com.bitmovin.player.core.cast2.TimeShiftManagerFactory;
import com.bitmovin.player.core.di2.TimelineGuard;
import com.bitmovin.player.core.audio.TrackIdRegistryFactory;
import com.bitmovin.player.core.quality.TrackQualityMapperFactory;
import com.bitmovin.player.core.analytics.TrackSupportCheckerFactory;
import com.bitmovin.player.core.playlist.UnsupportedPlaylistSeekerFactory;
import com.bitmovin.player.core.quality.VideoQualityTrackSelectorFactory;
import com.bitmovin.player.core.vr.VrApiFactory;
import com.bitmovin.player.core.vr2.VrOrientationControllerFactory;

import com.bitmovin.player.core.impression.ServiceFactory;
import com.bitmovin.player.core.di2.PlaybackServiceGuard;

import com.bitmovin.player.core.ads3.AdComponentFactory2;
import com.bitmovin.player.core.ads4.AdComponentFactoryImpl;
import com.bitmovin.player.core.ads.AdEventListener2;
import com.bitmovin.player.core.analytics.AudioQualityUpdater;
import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.quality.AvailableVideoQualityProcessor;
import com.bitmovin.player.core.buffer.BufferLevelCalculator;
import com.bitmovin.player.core.analytics.CaptionLabelResolver;
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;
import com.bitmovin.player.core.source3.Clock2;
import com.bitmovin.player.core.dash.ClockSyncSource;
import com.bitmovin.player.core.ads.ConfigValidator;
import com.bitmovin.player.core.trackselection.ConstrainedAdaptiveTrackSelection;
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator;
import com.bitmovin.player.core.buffer.DefaultBufferRangeUpdateService;
import com.bitmovin.player.core.drm2.DefaultDrmService;
import com.bitmovin.player.core.drm2.DefaultDrmSessionManagerFactory;
import com.bitmovin.player.core.time.DefaultLiveEdgeProvider;
import com.bitmovin.player.core.cast2.DefaultPlaybackTimeTranslator;
import com.bitmovin.player.core.analytics.DownloadQualityListener;
import com.bitmovin.player.core.cast2.DurationProcessor;
import com.bitmovin.player.core.cast2.DvrTimelineListener;
import com.bitmovin.player.core.dash.ExclusionBaseUrlSelector;
import com.bitmovin.player.core.buffer.ExoPlayerBufferTimeProvider;
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.quality.FrameRenderTracker;
import com.bitmovin.player.core.source.LoadableSource;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.analytics2.MediaPeriodTracker;
import com.bitmovin.player.core.hlsdaterange.MetadataSource;
import com.bitmovin.player.core.mediasource.PlaybackAnalytics;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.source.PlayerImpl;
import com.bitmovin.player.core.metadata.PlayerSourceSync;
import com.bitmovin.player.core.cast2.PlayheadModeController;
import com.bitmovin.player.core.playlist.PlaylistSeeker;
import com.bitmovin.player.core.playlist.PlaylistTransitionTracker;
import com.bitmovin.player.core.analytics2.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.metadata.ScteMetadataTranslator;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.buffer.SourceBufferApi;
import com.bitmovin.player.core.errors.SourceEventReporter;
import com.bitmovin.player.core.source.SourceSeeker;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.analytics.SourceTrackListener;
import com.bitmovin.player.core.analytics.SourceTrackSelector;
import com.bitmovin.player.core.analytics.SourceTracksChangeHandler;
import com.bitmovin.player.core.sourceactions.StateStore3;
import com.bitmovin.player.core.buffer.StoreBufferLevelProvider;
import com.bitmovin.player.core.source2.SubtitleTrackResolver;
import com.bitmovin.player.core.thumbnail.ThumbnailCalculator;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependencies;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackHolder;
import com.bitmovin.player.core.quality.TrackQualityMapper;
import com.bitmovin.player.core.analytics.TrackSupportChecker;
import com.bitmovin.player.core.playlist.UnsupportedPlaylistSeeker;
import com.bitmovin.player.core.quality.VideoQualityTrackSelector;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.vr2.VrOrientationController;
import com.bitmovin.player.core.mediasource.MediaSourceStateAggregator;
import com.bitmovin.player.core.source2.MediaSourceCreator;
import com.bitmovin.player.core.impression.DefaultImpressionService;
import com.bitmovin.player.core.source.LocalStartOffsetService;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Only groups the nested graph and factory classes; the outer class has no fields or methods of
 * its own.
 */
public final class PlayerComponents3 {

    // Player-scoped dependency graph.
    public static final class PlayerComponent implements com.bitmovin.player.core.di.PlayerComponent {
        /**
         * Self-reference handed to each PlaylistComponentFactory made by getPlaylistFactory, so
         * every playlist graph built from it reads this graph's provider fields.
         */
        public final PlayerComponent playerComponent = this;
        /**
         * Set once from the playerConfig argument; later factories in all three scopes receive
         * this field rather than the raw PlayerConfig.
         */
        public ll.c_2 config;
        /**
         * Set from the same value as the local contextFactory; factories built after the looper
         * line take this field, while the cast context below is made from the raw Context
         * argument.
         */
        public ll.c_2 context;
        public Provider<Looper> looper;
        public Provider<Handler> handler;
        public Provider<GeneralEventEmitter> eventEmitter;
        public Provider<StateStore3> storeHolder;
        public Provider<ConfigurableBuffer> configurableBuffer;
        public Provider<PlayerStore> playerStore;
        public Provider<DefaultPlayerEnvironment> playerEnvironment;
        public Provider<PlayerErrorReporter> errorReporter;
        public Provider<ScopeProvider> scopeProvider;
        /**
         * Stays null when the constructor receives no key; both licensingService here and
         * impressionService in PlaylistComponent test it to decide whether to build their service
         * at all.
         */
        public ll.c_2 licenseKey;
        public Provider<NetworkRequestSender> networkRequestSender;
        public Provider<DefaultLicensingService> licensingService;
        /**
         * Raw-typed provider of this player's source view, built over playerStore; it is separate
         * from PlaylistComponent.sourceRepository, and BufferControllerFactory2 in the playlist
         * graph takes both.
         */
        public Provider sourceRepository;
        public Provider<ConstrainedAdaptiveTrackSelection.Factory> adaptiveTrackSelectionFactory;
        public Provider<PlayerTrackSelector> trackSelector;
        /**
         * Shared load control: the ExoPlayer factory, the playlist's BufferControllerFactory and
         * each source's BufferLevelCalculatorFactory all take this same provider field.
         */
        public Provider<GatedLoadControl> loadControl;
        public Provider<MediaPeriodTracker> audioProvider;
        public Provider<ReadingPeriodAnalyticsCollector> audioComponent;
        public Provider<ConfigurableBandwidthMeter> bandwidthMeter;
        /**
         * Provider of the ExoPlayer wrapper; nearly every playback, time, track, metadata and DRM
         * provider in the playlist and source graphs takes this field.
         */
        public Provider<DefaultExoPlayer> exoPlayer;
        public Provider<SyncModule> syncModule;
        public Provider<NtpTimeSource> ntpTimeSource;
        public Provider<VolumeController> volumeController;
        public Provider<DrmSessionManagerCache> drmSessionManagerCache;
        /**
         * Holds the VrOrientationController provider built from context and the event emitter;
         * VrApiFactory below and the playlist graph's VrControllerFactory both take it.
         */
        public Provider<VrOrientationController> drmCache;
        public Provider<VrRenderer> vrRenderer;
        public Provider<VrRendererHolder> vrRendererHolder;
        /**
         * Holds the VrApi provider made by VrApiFactory; passed to PlayerComponentFactory and to
         * the playlist graph's VrControllerFactory and PlayerSource_Factory.
         */
        public Provider<VrApi> orientationHandler;
        /**
         * Holds the UnsupportedPlaylistSeeker provider; its only consumer in this file is
         * PlayerComponentFactory.
         */
        public Provider<UnsupportedPlaylistSeeker> sensorHolder;
        public Provider<EventEmitterLowLatencyApi> lowLatencyEventEmitter;
        public Provider<AdViewGroupHolder> adViewGroupHolder;
        /**
         * Assigned in both branches of the castEnabled check, so it is never left null after
         * construction; with cast it drives the remote volume service, otherwise it comes from
         * timelineHolder.
         */
        public Provider<RemoteVolumeProcessingService> timelineController;
        public Provider<CastRemoteControl> castRemoteControl;
        public Provider<CastSessionRegistration> castSessionRegistration;
        /** Whether this is the graph of a player with casting set up; only then the cast parts are bound. */
        public final boolean castEnabled;
        /**
         * Assigned only when castEnabled is true and left null otherwise; the playlist graph reads
         * it only inside its own castEnabled checks.
         */
        public Provider<mb.b_2> castContext;
        /**
         * Like castContext, assigned only in the cast branch; it is built before the session
         * registration because the session listener factory takes it.
         */
        public Provider castEventEmitter;
        public Provider<DefaultPlayer> playerProvider;
        public Provider<Clock2> systemClock;
        public Provider<ScreenSizeProvider> screenSizeProvider;
        public Provider<HandlerClockFactory> handlerClockFactory;
        public Provider<SharedPreferences> sharedPreferences;
        public Provider<AssetManager> assetManager;
        /**
         * ClockSyncSource provider derived from ntpTimeSource; read by each source graph's
         * MediaSourceFactoriesFactory.
         */
        public Provider<ClockSyncSource> playerSessionHolder;

        /**
         * Builds a graph without casting by delegating with castEnabled set to false.
         */
        public PlayerComponent(AppModule appModule, ProviderRegistry providerRegistry, TimelineHolder timelineHolder,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, ExoPlayerConfig exoPlayerConfig) {
            this(appModule, providerRegistry, timelineHolder, context, playerConfig, licenseKey, exoPlayerConfig, false);
        }

        /**
         * Every provider argument is a field read at the moment its factory is constructed, so
         * each assignment must stay below the assignments it reads; moving a line above its inputs
         * would hand a null to that factory.
         */
        public PlayerComponent(AppModule appModule, ProviderRegistry providerRegistry, TimelineHolder timelineHolder,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, ExoPlayerConfig exoPlayerConfig,
                boolean castEnabled) {
            this.castEnabled = castEnabled;
            // Wraps the player config once; BufferConfigProvider, ContextConfigFactory,
            // PlayerComponentFactory and the inner graphs all take this same field.
            config = (ll.c_2) ll.c_2.a(playerConfig);
            ll.b_2 contextFactory = ll.c_2.a(context);
            this.context = (ll.c_2) contextFactory;
            // The looper comes from appModule given the context; the handler below is built on it,
            // and the general event emitter is built on that handler, so these three lines must
            // keep this order.
            looper = ll.a_2.a(new MainLooperProvider(appModule, contextFactory));
            handler = ll.a_2.a(new HandlerProvider(appModule, (Provider) looper));
            eventEmitter = ll.a_2.a(new GeneralEventEmitterFactory((Provider) handler));
            // Store chain: the state store holder and the buffer config feed PlayerStoreFactory,
            // whose store the playlist graph extends in PlaybackStoreFactory and each source graph
            // extends again in SourceStoreFactory.
            storeHolder = ll.a_2.a(StateStoreFactory.Holder.INSTANCE);
            configurableBuffer = ll.a_2.a(new BufferConfigProvider(config));
            playerStore = ll.a_2.a(new PlayerStoreFactory((Provider) storeHolder, (Provider) configurableBuffer));
            // Player environment built from context and config; licensing, NTP time, error
            // handling, track selection, DRM and data-source factories in all scopes read it.
            playerEnvironment = ll.a_2.a(new ContextConfigFactory(this.context, config));
            // Error reporter needs the context and the event emitter, so it follows the emitter;
            // the licensing service below and the playlist's ExoPlaybackFactory take it.
            errorReporter = ll.a_2.a(new PlayerErrorReporterFactory(this.context, (Provider) eventEmitter));
            scopeProvider = ll.a_2.a(BaseComponentFactory.InstanceHolder.instance);
            // Assigned here, before the licensing service below reads it. Moving this line lower
            // would pass null to the licensing factory. An advertising graph gets no key: it
            // checks no licence and sends no impression.
            this.licenseKey = licenseKey != null ? (ll.c_2) ll.c_2.a(licenseKey) : null;
            // Built ahead of the licensing service that takes it; the playlist graph's impression
            // service also reads this field, so it exists even when no licence key is given.
            networkRequestSender = ll.a_2.a(new NetworkRequestSenderFactory(scopeProvider));
            // With a null key the field becomes a lambda whose get returns null, so
            // LicenseManagerFactory.create never runs and PlayerComponentFactory receives a
            // provider yielding null. With a key, the service gets the scope, emitter, key,
            // environment, error reporter and request sender.
            licensingService = licenseKey == null ? () -> null : ll.a_2.a(LicenseManagerFactory.create(scopeProvider, (Provider) eventEmitter,
                    this.licenseKey, (Provider) playerEnvironment, (Provider) errorReporter,
                    (Provider) networkRequestSender));
            // Source view over the player store, built after playerStore because SourceProvider
            // takes it.
            sourceRepository = ll.a_2.a(new SourceProvider((Provider) playerStore));
            // The adaptive track selection factory feeds the track selector on the next line; both
            // are also handed to the playlist graph's video and audio quality selectors, so one
            // selector serves every playlist.
            adaptiveTrackSelectionFactory = ll.a_2.a(ConstrainedAdaptiveTrackSelectionFactoryProvider.InstanceHolder.instance);
            trackSelector = ll.a_2.a(new PlayerTrackSelectorProvider((Provider) adaptiveTrackSelectionFactory));
            // Load control, media period analytics and bandwidth meter are set up before the
            // ExoPlayer line, which takes all three.
            loadControl = ll.a_2.a(LoadControlFactory.InstanceHolder.INSTANCE);
            audioProvider = ll.a_2.a(MediaPeriodTrackerFactory.MediaPeriodTrackerHolder.INSTANCE);
            // The reading-period analytics collector wraps the media period tracker on the line
            // above and is handed to the ExoPlayer factory.
            audioComponent = ll.a_2.a(new ReadingPeriodAnalyticsCollectorFactory((Provider) audioProvider));
            bandwidthMeter = ll.a_2.a(BandwidthMeterFactory.InstanceHolder.INSTANCE);
            // Player-level ExoPlayer settings kept only as a local, since DefaultExoPlayerFactory
            // is its sole consumer here.
            ll.b_2 exoPlayerConfigFactory = ll.c_2.a(exoPlayerConfig);
            // Assembles the ExoPlayer from the context, player store, scope, track selector, load
            // control, analytics collector, bandwidth meter and ExoPlayer config; every one of
            // these is assigned above, which fixes its position in the constructor.
            exoPlayer = ll.a_2.a(DefaultExoPlayerFactory.create(this.context, (Provider) playerStore, scopeProvider,
                    trackSelector, loadControl, audioComponent, bandwidthMeter, exoPlayerConfigFactory));
            // NTP time source combines the event emitter, environment and sync module; the
            // ClockSyncSource at the end of the constructor derives from it.
            syncModule = ll.a_2.a(SyncModuleFactory.InstanceHolder.INSTANCE);
            ntpTimeSource = ll.a_2.a(new NtpTimeSourceFactory((Provider) eventEmitter, (Provider) playerEnvironment,
                    (Provider) syncModule));
            // Volume controller reads the ExoPlayer provider, so it must follow that line.
            volumeController = ll.a_2.a(new VolumeControllerFactory(scopeProvider, (Provider) playerStore,
                    (Provider) eventEmitter, (Provider) exoPlayer));
            // DRM session manager cache shared by every playlist graph's
            // DrmSessionManagerFactoryProvider, so sessions are looked up through one cache per
            // player.
            drmSessionManagerCache = ll.a_2.a(DrmSessionManagerProvider2.Holder.instance);
            drmCache = ll.a_2.a(new VrOrientationControllerFactory(this.context, (Provider) eventEmitter));
            // VR chain: a renderer provider from NullOutputFactory feeds the renderer holder,
            // which, with the orientation controller and emitter, feeds the VrApi provider.
            vrRenderer = ll.a_2.a(NullOutputFactory.InstanceHolder.instance);
            vrRendererHolder = ll.a_2.a(new VrRendererHolderFactory((Provider) vrRenderer));
            orientationHandler = ll.a_2.a(new VrApiFactory((Provider) eventEmitter, (Provider) drmCache,
                    (Provider) vrRendererHolder));
            sensorHolder = ll.a_2.a(new UnsupportedPlaylistSeekerFactory((Provider) eventEmitter));
            // Low-latency API over the event emitter; passed to PlayerComponentFactory and, in the
            // cast graph, to the playlist's Player_Factory.
            lowLatencyEventEmitter = ll.a_2.a(new EventEmitterLowLatencyApiProvider((Provider) eventEmitter));
            // Ad view group holder taken from the provider registry; the playlist graph's ad
            // component factory and scoped services read it.
            adViewGroupHolder = ll.a_2.a(new DefaultComponentProvider(providerRegistry));
            if (castEnabled) {
                // The cast graph: the remote volume service, the remote control and the session
                // registration that turns the cast context's session callbacks into the player's
                // cast events.
                castContext = ll.c_2.a(mb.b_2.f(context));
                // Binds the timeline controller field to a cast session controller built over the
                // scope, player store, emitter and cast context.
                timelineController = ll.a_2.a(new CastSessionControllerFactory(scopeProvider, (Provider) playerStore,
                        (Provider) eventEmitter, (Provider) castContext));
                // Cast event emitter posts through the player handler; session registration here
                // and the playlist's cast session and coordinator use it.
                castEventEmitter = ll.a_2.a(new PrivateCastEventEmitterFactory((Provider) handler));
                castRemoteControl = ll.a_2.a(new CastRemoteControlImpl_Factory((Provider) handler,
                        (Provider) eventEmitter));
                // The session listener factory is built inline rather than stored, so the
                // registration is its only holder; it reads playerStore, eventEmitter and
                // castEventEmitter.
                castSessionRegistration = ll.a_2.a(new CastSessionRegistrationFactory((Provider) castContext,
                        new CastSessionManagerListenerFactory((Provider) playerStore, (Provider) eventEmitter,
                                castEventEmitter)));
            } else {
                // Without casting, the three remote-facing fields are built from the same
                // timelineHolder, so PlayerComponentFactory sees the same parameter shapes either
                // way.
                timelineController = ll.a_2.a(new PlayerDependencyProvider(timelineHolder));
                castRemoteControl = ll.a_2.a(new SourceDependencyProvider(timelineHolder));
                castSessionRegistration = ll.a_2.a(new TimelineGuard(timelineHolder));
            }
            // Must stay below the castEnabled branch, since it takes the three fields that branch
            // assigns along with most providers built above; getPlayer returns what this provider
            // yields.
            playerProvider = ll.a_2.a(PlayerComponentFactory.create(config, handler, (Provider) eventEmitter,
                    (Provider) playerStore, (Provider) playerEnvironment, (Provider) errorReporter,
                    (Provider) licensingService, (Provider) sourceRepository, (Provider) exoPlayer,
                    (Provider) ntpTimeSource, volumeController, drmSessionManagerCache, (Provider) orientationHandler,
                    (Provider) sensorHolder, lowLatencyEventEmitter, adViewGroupHolder, timelineController, castRemoteControl,
                    (Provider) castSessionRegistration));
            // These remaining providers are not read by PlayerComponentFactory, only by the
            // playlist and source graphs, which can be built only after this constructor returns.
            systemClock = ll.a_2.a(ClockFactory.InstanceHolder.INSTANCE);
            // Screen size provider from the context; read by the playlist's video quality selector
            // and each source's thumbnail manager.
            screenSizeProvider = ll.a_2.a(new ScreenSizeProviderFactory(this.context));
            handlerClockFactory = ll.a_2.a(ClockFactoryProvider.InstanceHolder.instance);
            // Shared preferences and asset manager come from appModule and context; the impression
            // service reads the former and each source's thumbnail loader the latter.
            sharedPreferences = ll.a_2.a(new SharedPreferencesProvider(appModule, this.context));
            assetManager = ll.a_2.a(new AssetManagerProvider(appModule, this.context));
            playerSessionHolder = ll.a_2.a(new ClockSyncSourceProvider((Provider) ntpTimeSource));
        }

        @Override
        public final PlaylistSourceModule.Factory getPlaylistFactory() {
            return new PlaylistComponentFactory(playerComponent);
        }

        @Override
        public final Player getPlayer() {
            return playerProvider.get();
        }
    }

    // Playlist-scoped dependency graph.
    public static final class PlaylistComponent implements PlaylistSourceModule {
        /**
         * Self-reference passed into each SourceComponentFactory so source graphs can read this
         * playlist's fields.
         */
        public final PlaylistComponent playlistComponent = this;
        /**
         * Outer graph whose public provider fields this constructor and every source graph read
         * directly.
         */
        public final PlayerComponent playerComponent;
        public ll.c_2 playlistConfig;
        public Provider<PlaybackStateHolder> playerPlaylistProvider;
        public Provider<PlaybackStore> playbackStore;
        public Provider<SourceRegistry> sourceRegistry;
        public Provider sourceRepository;
        public Provider<TrackParametersResolver> trackParametersResolver;
        public Provider<SourceFactoryConfig> sourceFactoryConfig;
        public Provider<BufferGuard> bufferGuard;
        public Provider<DefaultLiveEdgeProvider> playbackTimeProvider;
        public Provider<LiveTimeShiftController> liveTimeShiftController;
        public Provider<PlayerTimeTracker> playerTimeTracker;
        public Provider<TimeChangedEventEmittingService> timeChangedEventEmittingService;
        public Provider<TimeShiftSeeker> timeShiftSeeker;
        public Provider<SourceSeeker> timeShiftRange;
        public Provider<PlaybackController> playbackController;
        public Provider<PlaybackControl> playbackControl;
        public Provider<CueTracker> cueTracker;
        public Provider<VideoQualityTrackSelector> videoQualityRegistry;
        public Provider audioQualityTracker;
        public Provider<AdEventListener2> adRequestFactory;
        public Provider<AdComponentFactoryImpl> licenseStore;
        public Provider adsConfigHolder;
        public Provider<AdItemStateManager> adItemStateManager;
        public Provider<com.bitmovin.player.core.ads3.DefaultImaAdBreakTranslator> adItemHolder;
        public Provider<AdHandlerRegistry> adHandlerRegistry;
        public Provider<AdComponentFactory2> adComponentHolder;
        public Provider<MultiSourceAdFactory> multiSourceAdFactory;
        public Provider<AdPlaybackManager> adPlaybackManager;
        public Provider<ConfigValidator> configValidator;
        public Provider<FrameRenderTracker> trackQualityProcessor;
        public Provider<ErrorHandler> errorHandler;
        public Provider<TimeServiceLowLatencyApi> timeServiceLowLatencyApi;
        public Provider<VrController> vrController;
        public Provider<PlayerImpl> playerImpl;
        public Provider<DefaultImpressionService> impressionService;
        public Provider<PlaylistTransitionTracker> sensorSource;
        public Provider<PlaybackStateTracker> playbackStateTracker;
        public Provider optionalDependencyProvider;
        public Provider playbackDependencyProvider;
        public Provider<DefaultPlaybackTimeTranslator> playbackTimeTranslator;
        public Provider<PlaybackStateProcessor> playbackStateProcessor;
        public Provider<PlayheadModeController> playbackTimelineUpdater;
        public Provider listenerDependencyProvider;
        public Provider<PlaylistSeeker> sensorController;
        public Provider<SourceBufferApi> bufferLevelProvider;
        public Provider<BufferController> bufferController;
        public Provider<PlayerSourceSync> metadataService;
        public Provider<PlaybackAnalytics> mediaSourceRegistry;
        public Provider<SourceQualityTracker> sourceQualityTracker;
        public Provider subtitleTrackSelector;
        public Provider<LocalStartOffsetService> liveEdgeService;
        public Provider eventsDependencyProvider;
        public Provider exoDependencyProvider;
        public Provider networkDependencyProvider;
        public Provider playerStateDependencyProvider;
        public Provider<PlaylistPlayer> playlistPlayer;
        public Provider contextDependencyProvider;
        public Provider castSourcesMapper;
        public Provider castSourceLoader;
        public Provider castTimeShiftProvider;
        public Provider castStore;
        public Provider castSessionManager;
        public Provider castPlayer;
        public Provider<AttributeParser> attributeParser;
        public Provider<ThumbnailCalculator> thumbnailManager;
        public Provider<ThumbnailFactoryHolder> thumbnailFactoryHolder;
        public Provider<DefaultDrmSessionManagerFactory> drmSessionManagerProvider;

        /**
         * The contextHolder is the fallback source for the playlist's optional dependencies when
         * casting is off; every non-cast branch below builds from it.
         */
        public PlaylistComponent(PlayerComponent playerComponent, ContextHolder contextHolder,
                PlaylistConfig playlistConfig) {
            this.playerComponent = playerComponent;
            ll.b_2 playlistConfigFactory = ll.c_2.a(playlistConfig);
            this.playlistConfig = (ll.c_2) playlistConfigFactory;
            // Combines the player config with this playlist's config; the playback store next is
            // built over it and the player store.
            playerPlaylistProvider = ll.a_2.a(new PlayerPlaylistProvider(playerComponent.config, playlistConfigFactory));
            // Playback store layered on the player store; most playlist providers and each
            // source's SourceStoreFactory read it.
            playbackStore = ll.a_2.a(new PlaybackStoreFactory((Provider) playerComponent.playerStore,
                    (Provider) playerPlaylistProvider));
            // Source registry over the emitter, playback store and playlist config;
            // getPlaybackController returns what it yields.
            sourceRegistry = ll.a_2.a(new SourceRegistryFactory((Provider) playerComponent.eventEmitter,
                    (Provider) playbackStore, this.playlistConfig));
            // Playlist source view over playbackStore and sourceRegistry; this field, not the
            // player graph's sourceRepository, is what most playlist and source providers take.
            sourceRepository = ll.a_2.a(new LocalStateFactory((Provider) playbackStore,
                    (Provider) sourceRegistry));
            // Track parameter resolver reads both the player store and the playlist source view,
            // then feeds the source factory config.
            trackParametersResolver = ll.a_2.a(new DefaultTrackParametersResolverProvider(
                    (Provider) playerComponent.playerStore, (Provider) sourceRepository));
            // Source factory config gathers the emitter, context, config, source view, track
            // selector, parameter resolver and ExoPlayer; the playlist seeker and the playlist
            // player take it.
            sourceFactoryConfig = ll.a_2.a(SourceFactoryConfigFactory.create((Provider) playerComponent.eventEmitter,
                    playerComponent.context, playerComponent.config, (Provider) sourceRepository,
                    playerComponent.trackSelector, (Provider) trackParametersResolver,
                    (Provider) playerComponent.exoPlayer));
            // Buffer guard over the source view; the live time shift controller below needs it.
            bufferGuard = ll.a_2.a(new BufferSourceHolderFactory((Provider) sourceRepository));
            // The result of CastPlayerFactory.create is stored as a DefaultLiveEdgeProvider
            // provider; the live time shift controller and the live edge service read it.
            playbackTimeProvider = (Provider) ll.a_2.a(CastPlayerFactory.create((Provider) playbackStore,
                    (Provider) playerComponent.exoPlayer, (Provider) playerComponent.systemClock,
                    playerComponent.scopeProvider, playerComponent.config));
            // Live time shift controller needs bufferGuard and playbackTimeProvider, so both
            // precede it; time shift seeking, playback control, ads, the low-latency time API and
            // the player implementation all depend on it.
            liveTimeShiftController = ll.a_2.a(LiveTimeShiftControllerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.playerEnvironment, bufferGuard, (Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.systemClock, (Provider) playbackTimeProvider));
            // Player time tracker over playback store, source view and ExoPlayer; the playback
            // time translator and the player implementation read it.
            playerTimeTracker = ll.a_2.a(new PlayerTimeTrackerFactory((Provider) playbackStore,
                    (Provider) sourceRepository, (Provider) playerComponent.exoPlayer));
            timeChangedEventEmittingService = ll.a_2.a(new TimeShiftManagerFactory(
                    playerComponent.scopeProvider, (Provider) playbackStore, playerComponent.config,
                    (Provider) playerComponent.eventEmitter));
            // Time shift seeker needs the live time shift controller; together with the source
            // seeker on the next line it feeds the playback controller and the live edge service.
            timeShiftSeeker = ll.a_2.a(new PlaybackSessionFactory((Provider) playbackStore, (Provider) sourceRepository,
                    (Provider) liveTimeShiftController));
            timeShiftRange = ll.a_2.a(new SourceSeekerFactory((Provider) playbackStore));
            // Playback controller built from the scope, store, emitter, environment, ExoPlayer,
            // source view and both seekers; the next line wraps it.
            playbackController = ll.a_2.a(SourceBundleFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.exoPlayer,
                    (Provider) sourceRepository, (Provider) timeShiftSeeker, (Provider) timeShiftRange));
            // Playback control combines the playback controller with the live time shift
            // controller; ads, the player implementation, the state processor and the playlist
            // seeker take this wrapper.
            playbackControl = ll.a_2.a(new PlaybackServiceFactory((Provider) playbackController,
                    (Provider) liveTimeShiftController));
            // Cue tracker over store, emitter and ExoPlayer; the player implementation and the
            // subtitle track controller share it.
            cueTracker = ll.a_2.a(new CueTrackerFactory((Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.exoPlayer));
            // Video and audio quality selectors both reuse the player graph's track selector,
            // adaptive selection factory and handler, so quality changes run through one selector
            // per player.
            videoQualityRegistry = ll.a_2.a(VideoQualityTrackSelectorFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.screenSizeProvider, (Provider) sourceRepository,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.exoPlayer,
                    playerComponent.trackSelector, (Provider) playerComponent.adaptiveTrackSelectionFactory,
                    playerComponent.handler));
            audioQualityTracker = ll.a_2.a(AudioQualityTrackSelectorFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository, (Provider) playerComponent.playerEnvironment,
                    (Provider) playerComponent.exoPlayer, playerComponent.trackSelector,
                    (Provider) playerComponent.adaptiveTrackSelectionFactory, playerComponent.handler));
            // Ad chain, in dependency order: event listener, component factory, state manager, IMA
            // break translator and handler registry come first, then the ad component factory,
            // then the multi-source ad factory, then ad playback and the ad volume controller.
            adRequestFactory = ll.a_2.a(new AdEventListenerFactory((Provider) playerComponent.eventEmitter));
            licenseStore = ll.a_2.a(AdComponentFactoryProvider.create((Provider) playerComponent.eventEmitter,
                    (Provider) liveTimeShiftController, (Provider) playbackStore, playerComponent.scopeProvider,
                    playbackControl, playerComponent.handler));
            // Ads config derived from the player config; only the ad component factory below takes
            // it.
            adsConfigHolder = ll.a_2.a(new AdsDependencyProvider(playerComponent.config));
            adItemStateManager = ll.a_2.a(new AdItemStateManagerFactory(playerComponent.scopeProvider));
            adItemHolder = ll.a_2.a(new AdComponentFactory(playerComponent.scopeProvider,
                    (Provider) playerComponent.eventEmitter, (Provider) adItemStateManager));
            adHandlerRegistry = ll.a_2.a(AdHandlerRegistryFactory.InstanceHolder.INSTANCE);
            // Ad component factory needs the handler clock factory, context, config, ad view group
            // holder and the state manager, break translator and handler registry built just
            // above.
            adComponentHolder = ll.a_2.a(AdComponentFactory_Factory.create(playerComponent.handlerClockFactory,
                    playerComponent.scopeProvider, playerComponent.context, (Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, playerComponent.config, adsConfigHolder,
                    (Provider) liveTimeShiftController, playbackControl, playerComponent.adViewGroupHolder,
                    (Provider) adItemStateManager, (Provider) adItemHolder, (Provider) adHandlerRegistry));
            // Combines the ad event listener factory output and the ad component factory; ad
            // playback below takes this.
            multiSourceAdFactory = ll.a_2.a(new MultiSourceAdFactoryProvider((Provider) playerComponent.eventEmitter,
                    (Provider) licenseStore, (Provider) adComponentHolder));
            // Ad playback manager needs the multi-source ad factory and ad view group holder; the
            // ad volume controller and the player implementation take it.
            adPlaybackManager = ll.a_2.a(ScopedServicesFactory.create(playerComponent.scopeProvider,
                    playerComponent.context, (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    playerComponent.config, (Provider) liveTimeShiftController, (Provider) adRequestFactory,
                    playerComponent.adViewGroupHolder, (Provider) multiSourceAdFactory));
            configValidator = ll.a_2.a(new AdVolumeControllerFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) adPlaybackManager));
            // Frame render tracker over ExoPlayer and the player clock, passed to the player
            // implementation.
            trackQualityProcessor = ll.a_2.a(new FrameRenderTrackerFactory((Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.systemClock));
            // Error handler links the player error reporter, ExoPlayer and source view; the player
            // implementation takes it.
            errorHandler = ll.a_2.a(new ExoPlaybackFactory((Provider) playerComponent.errorReporter,
                    (Provider) playerComponent.exoPlayer, (Provider) sourceRepository));
            timeServiceLowLatencyApi = ll.a_2.a(new TimeServiceLowLatencyApiProvider(
                    (Provider) liveTimeShiftController));
            // VR controller reuses the player graph's orientation controller, VrApi and renderer
            // holder, so VR state is shared across playlists of one player.
            vrController = ll.a_2.a(VrControllerFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository, (Provider) playerComponent.drmCache,
                    (Provider) playerComponent.orientationHandler, playerComponent.vrRendererHolder));
            // Player implementation assembled from most playlist providers above plus the player's
            // VrApi, track selector and ExoPlayer; the playlist player and the cast coordinator
            // take it.
            playerImpl = ll.a_2.a(PlayerSource_Factory.create((Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) playerComponent.playerEnvironment,
                    (Provider) liveTimeShiftController, (Provider) playerTimeTracker, timeChangedEventEmittingService,
                    playbackControl, (Provider) cueTracker, (Provider) videoQualityRegistry,
                    (Provider) audioQualityTracker, (Provider) adPlaybackManager, configValidator,
                    (Provider) trackQualityProcessor, errorHandler, (Provider) timeServiceLowLatencyApi,
                    (Provider) vrController, (Provider) playerComponent.orientationHandler,
                    playerComponent.trackSelector, (Provider) playerComponent.exoPlayer));
            // Tests the player graph's key field: when it is null this is a lambda returning null
            // and ServiceFactory.create never runs; otherwise the impression service gets store,
            // emitter, key, environment, preferences, request sender and clock.
            impressionService = playerComponent.licenseKey == null ? () -> null : ll.a_2.a(ServiceFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, playerComponent.licenseKey,
                    (Provider) playerComponent.playerEnvironment, playerComponent.sharedPreferences,
                    (Provider) playerComponent.networkRequestSender, (Provider) playerComponent.systemClock));
            // Playlist transition tracker; built before the cast block because CastServiceFactory
            // takes it.
            sensorSource = ll.a_2.a(new PlaylistTransitionTrackerFactory((Provider) playbackStore,
                    (Provider) playerComponent.exoPlayer, (Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository));
            playbackStateTracker = ll.a_2.a(new PlaybackStateTrackerFactory((Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) playerComponent.exoPlayer));
            // This block assigns the six cast fields only with casting on; the later ternaries
            // read castSourceLoader, castPlayer, castTimeShiftProvider and castStore only on the
            // same condition.
            if (playerComponent.castEnabled) {
                // The cast graph's playlist parts: the loader that sends the playlist to the
                // receiver, the mapping of sources to the receiver's queue items, and the remote
                // session state with its messaging.
                castSourcesMapper = ll.a_2.a(new CastSourceManagerFactory((Provider) playerComponent.castContext,
                        (Provider) playerComponent.eventEmitter, (Provider) sourceRepository));
                // The media loader factory is built inline and given only to this loader;
                // castSourcesMapper must already be set since it is passed here.
                castSourceLoader = ll.a_2.a(new CastSourceLoaderFactory(playerComponent.config,
                        playerComponent.handlerClockFactory, (Provider) sourceRepository,
                        (Provider) playerComponent.castContext, new CastMediaLoaderFactory(
                                playerComponent.handlerClockFactory, playerComponent.scopeProvider,
                                (Provider) playerComponent.eventEmitter), castSourcesMapper));
                castStore = ll.a_2.a(new CastServiceFactory((Provider) playerComponent.eventEmitter,
                        (Provider) sensorSource));
                // Cast session builds an inline track selection controller from the sources mapper
                // and castStore, so both must precede it.
                castSessionManager = ll.a_2.a(new CastSessionFactory((Provider) playerComponent.castContext,
                        new CastTrackSelectionControllerFactory(castSourcesMapper, castStore),
                        playerComponent.castEventEmitter, (Provider) playerComponent.eventEmitter,
                        (Provider) playerComponent.handler));
                // Cast player needs the session manager and sources mapper; the time shift
                // provider, time tracker, quality controllers and media info handler all take it.
                castPlayer = ll.a_2.a(new CastPlayer_Factory(playerComponent.castContext, (Provider) playerComponent.handler,
                        (Provider) playerComponent.eventEmitter, (Provider) sourceRepository, castSessionManager,
                        castSourcesMapper));
                castTimeShiftProvider = ll.a_2.a(new CastTimeShiftProviderFactory(castPlayer,
                        (Provider) playerComponent.eventEmitter, (Provider) playerComponent.playerEnvironment));
            }
            // With casting, a playback service over the cast loader, cast player and time shift
            // provider; without, a provider from contextHolder. The state processor and the
            // playlist seeker take this field, and the cast Player_Factory takes it too.
            optionalDependencyProvider = playerComponent.castEnabled ? ll.a_2.a(new PlaybackServiceProvider(ll.a_2.a(
                    new com.bitmovin.player.core.source.ServiceFactory((Provider) playbackStore, (Provider) sourceRepository,
                            castSourceLoader, playerComponent.castContext, castPlayer, (Provider) playerComponent.handler,
                            (Provider) playerComponent.eventEmitter, (Provider) playerComponent.playerEnvironment)),
                    castTimeShiftProvider)) : new OptionalDependencyProvider(contextHolder);
            // With casting, a time tracker over the cast player; otherwise a provider from
            // contextHolder. The playback time translator next line takes it.
            playbackDependencyProvider = playerComponent.castEnabled ? ll.a_2.a(new CastTimeTrackerFactory(castPlayer))
                    : new PlaybackDependencyProvider(contextHolder);
            playbackTimeTranslator = ll.a_2.a(new CastSessionServiceFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerTimeTracker, playbackDependencyProvider));
            // Playback state processor needs playback control, the optional dependency provider
            // and the time translator, so it follows all three.
            playbackStateProcessor = ll.a_2.a(SourceControllerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, playbackControl,
                    optionalDependencyProvider, (Provider) playbackTimeTranslator));
            playbackTimelineUpdater = ll.a_2.a(new PlayheadModeControllerFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, (Provider) sourceRepository,
                    (Provider) playerComponent.exoPlayer, (Provider) playbackTimeTranslator));
            // With casting, the cast source loader itself fills this slot; without, a
            // contextHolder provider. The playlist seeker and the playlist player take it.
            listenerDependencyProvider = playerComponent.castEnabled ? castSourceLoader
                    : new ListenerDependencyProvider(contextHolder);
            // Playlist seeker needs the source factory config, listener provider, playback control
            // and optional dependency provider; the cast coordinator takes it.
            sensorController = ll.a_2.a(PlaylistSeekerFactory.create((Provider) playbackStore,
                    (Provider) sourceRegistry, (Provider) sourceRepository, (Provider) playerComponent.eventEmitter,
                    sourceFactoryConfig, listenerDependencyProvider, playbackControl, optionalDependencyProvider));
            // Buffer level provider reads both source views: this playlist's and the player
            // graph's.
            bufferLevelProvider = ll.a_2.a(new BufferControllerFactory2((Provider) sourceRepository,
                    (Provider) playerComponent.sourceRepository));
            // Buffer controller pairs the playback store with the player graph's load control.
            bufferController = ll.a_2.a(new BufferControllerFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, playerComponent.loadControl));
            metadataService = ll.a_2.a(SourceRelayFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, (Provider) sourceRepository,
                    (Provider) playerComponent.exoPlayer));
            mediaSourceRegistry = ll.a_2.a(new PlaybackAnalyticsFactory((Provider) playbackStore,
                    (Provider) sourceRepository, (Provider) playerComponent.exoPlayer));
            sourceQualityTracker = ll.a_2.a(SourceQualityTrackerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) sourceRepository, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.exoPlayer));
            subtitleTrackSelector = ll.a_2.a(new SubtitleTrackControllerFactory((Provider) playbackStore,
                    playerComponent.scopeProvider, (Provider) cueTracker));
            // Live edge service needs both seekers and playbackTimeProvider, all set above.
            liveEdgeService = ll.a_2.a(PlaylistItemControllerFactory.create((Provider) playbackStore,
                    (Provider) sourceRepository, playerComponent.scopeProvider, (Provider) timeShiftSeeker,
                    (Provider) timeShiftRange, (Provider) playbackTimeProvider));
            // Second cast block; it needs sensorController, playerImpl and castSourceLoader, which
            // is why it sits this far down.
            if (playerComponent.castEnabled) {
                // Subtitle source manager over the cast player fills the network dependency slot
                // of the playlist player.
                networkDependencyProvider = ll.a_2.a(new SubtitleSourceManagerFactory(playerComponent.scopeProvider,
                        (Provider) playbackStore, castPlayer));
                // Media info handler over the cast player; also passed into Player_Factory below,
                // so it must be assigned first.
                playerStateDependencyProvider = ll.a_2.a(new CastMediaInfoHandlerFactory((Provider) playbackStore,
                        castPlayer));
                // Cast-facing player assembled from the cast providers plus video and audio
                // quality controllers and a state binder built inline, and a no-op VR API.
                eventsDependencyProvider = ll.a_2.a(new Player_Factory(optionalDependencyProvider,
                        playerComponent.castContext, castPlayer, (Provider) playerComponent.eventEmitter,
                        (Provider) playerComponent.playerEnvironment, castTimeShiftProvider, playbackDependencyProvider,
                        (Provider) playbackStore, ll.a_2.a(new CastVideoQualityControllerFactory(castPlayer,
                                (Provider) playerComponent.eventEmitter, sourceRepository)),
                        ll.a_2.a(() -> new CastAudioQualityController((CastMessagingService) castPlayer.get(),
                                playerComponent.eventEmitter.get(), (TrackListProvider) sourceRepository.get())),
                        playerStateDependencyProvider, ll.a_2.a(new CastPlayerStateBinderFactory((Provider) playbackStore,
                                castPlayer)), (Provider) playerComponent.lowLatencyEventEmitter,
                        NoOpVrApiFactory.NoOpVrApiHolder.INSTANCE, castSourcesMapper, castSessionManager, castStore));
                // Cast playback coordinator needs the playlist seeker, playback control, player
                // implementation, cast loader, cast player facade and cast event emitter.
                exoDependencyProvider = ll.a_2.a(new CastPlaybackCoordinatorFactory((Provider) playbackStore,
                        (Provider) playerComponent.eventEmitter, sourceRepository, (Provider) sensorController,
                        playbackControl, playerImpl, castSourceLoader, eventsDependencyProvider,
                        playerComponent.castEventEmitter));
            } else {
                // Without casting, the four slots come from the per-playlist contextHolder.
                networkDependencyProvider = new NetworkDependencyProvider(contextHolder);
                playerStateDependencyProvider = new PlayerStateDependencyProvider(contextHolder);
                eventsDependencyProvider = new PlaybackServiceGuard(contextHolder);
                exoDependencyProvider = new ExoDependencyProvider(contextHolder);
            }
            // Playlist player is built after every slot it takes, including the four
            // cast-or-holder ones; getPlaylistState returns what it yields.
            playlistPlayer = ll.a_2.a(PlaybackComponentFactory.create(this.playlistConfig, (Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) sourceRegistry, (Provider) sourceRepository,
                    sourceFactoryConfig, playerImpl, (Provider) impressionService, (Provider) sensorSource,
                    playbackStateTracker, playbackStateProcessor, playbackTimelineUpdater, (Provider) sensorController,
                    (Provider) bufferLevelProvider, bufferController, (Provider) metadataService, mediaSourceRegistry,
                    sourceQualityTracker, subtitleTrackSelector, (Provider) playbackTimeTranslator,
                    (Provider) liveEdgeService, playerComponent.castRemoteControl, listenerDependencyProvider,
                    eventsDependencyProvider, exoDependencyProvider, networkDependencyProvider,
                    playerStateDependencyProvider));
            // With casting, castStore fills this slot; otherwise a contextHolder provider. Each
            // source graph's bundle reads this field.
            contextDependencyProvider = playerComponent.castEnabled ? castStore : new ContextDependencyProvider(contextHolder);
            // Attribute parser, thumbnail calculator and its holder are read only by source
            // graphs, for thumbnails and date range parsing.
            attributeParser = ll.a_2.a(ParserFactory.InstanceHolder.INSTANCE);
            thumbnailManager = ll.a_2.a(ThumbnailCalculatorProvider.ThumbnailCalculatorHolder.INSTANCE);
            thumbnailFactoryHolder = ll.a_2.a(new ThumbnailHolderFactory((Provider) thumbnailManager));
            // DRM session manager factory over the player's cache, context, environment and
            // emitter; each source's DRM session provider reads it.
            drmSessionManagerProvider = ll.a_2.a(new DrmSessionManagerFactoryProvider(
                    playerComponent.drmSessionManagerCache, playerComponent.context,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.eventEmitter));
        }

        @Override
        public final PlaylistSource.Factory getSourceFactory() {
            return new SourceComponentFactory(playerComponent, playlistComponent);
        }

        @Override
        public final TrackRegistry getPlaybackController() {
            return sourceRegistry.get();
        }

        @Override
        public final PlayerApi getPlaylistState() {
            return playlistPlayer.get();
        }
    }

    // Source-scoped dependency graph.
    public static final class SourceComponent implements PlaylistSource {
        /**
         * Set from the sourceId argument; passed as a field to most per-source factories, which
         * key their work to this source.
         */
        public ll.c_2 sourceId;
        public Provider<SourceState> sourceState;
        public Provider<SourceStore> sourceStore;
        public Provider sourceEventEmitter;
        public Provider<DurationProcessor> sourceTimeService;
        public Provider<LoadableSource> sourceLoader;
        public Provider<TrackSupportChecker> trackMetadataParser;
        public Provider<SourceEventReporter> sourceErrorReporter;
        public Provider<TrackQualityMapper> sourceQualityProcessor;
        public Provider<CaptionLabelResolver> trackIdProvider;
        public Provider<SubtitleTrackMapper> subtitleTrackMapper;
        public Provider audioTrackMapper;
        public Provider<com.bitmovin.player.core.audio.TrackIdRegistry> videoTrackFilter;
        public Provider<com.bitmovin.player.core.audio.AudioTrackMapper> videoTrackMapper;
        public Provider<SourceTracksChangeHandler> trackMapper;
        public Provider<LoaderFactory> dataSourceFactoryProvider;
        public Provider<ExoPlayerBufferTimeProvider> loadControlConfigurator;
        public Provider<DefaultBufferRangeUpdateService> sourceBufferController;
        public Provider<AudioQualityUpdater> trackSelectionState;
        public Provider<MediaSourceStateAggregator> mediaSourceCreator;
        public Provider<ThumbnailTrackHolder> thumbnailParser;
        public Provider thumbnailLoader;
        public Provider<WebvttDecoder> webvttDecoder;
        public Provider<com.bitmovin.player.core.thumbnail5.WebvttThumbnailParser> webvttParser;
        public Provider<com.bitmovin.player.core.thumbnail5.WebVttThumbnailTrackParser> webvttThumbnailParser;
        public Provider<ThumbnailDependencies> imageTileLoader;
        public Provider<BaseUrlExclusionList> baseUrlExclusionList;
        public Provider<ExclusionBaseUrlSelector> baseUrlExclusionHandler;
        public Provider thumbnailService;
        public Provider emsgChannel;
        public Provider dateRangeChannel;
        public Provider id3Channel;
        public Provider metadataChannelRouter;
        public Provider loadingBandwidthEstimator;
        public Provider dataSourceBuilder;
        public Provider<SubtitleTrackResolver> sourceLoadErrorPolicy;
        public Provider<DownloadQualityListener> trackChangeEmitter;
        public Provider<MediaSourceCreator> mediaSourceLoader;
        public Provider<AvailableVideoQualityProcessor> videoQualityEventEmitter;
        public Provider<DashEventStreamMetadataTranslator> id3MetadataTranslator;
        public Provider<ScteMetadataTranslator> emsgMetadataTranslator;
        public Provider<DateRangeTagParser> dateRangeTagParser;
        public Provider<DateRangeDurationResolver> dateRangeDurationResolver;
        public Provider<DateRangeMetadataParser> dateRangeMetadataParser;
        public Provider<MetadataSource> dateRangeMetadataTranslator;
        public Provider<DvrTimelineListener> sourceTimeTracker;
        public Provider<DefaultDrmService> sourceDrmSessionHandler;
        public Provider mediaSourceProvider;
        public Provider<BufferLevelCalculator> sourceLoadControl;
        public Provider<StoreBufferLevelProvider> bufferLevelTracker;
        public Provider<SourceTrackSelector> trackChangeTracker;
        public Provider<SourceTrackListener> trackUpdater;
        public Provider<SelectedVideoQualityProcessor> videoQualitySelector;
        public Provider<AvailableSubtitleTrackProcessor> subtitleEventEmitter;
        public Provider subtitleTrackChangeHandler;
        public Provider<ForcedSubtitleTrackProcessor> subtitleCueProcessor;
        public Provider<com.bitmovin.player.core.audio.AvailableAudioProcessor> videoTrackEventEmitter;
        public Provider<com.bitmovin.player.core.audio.SelectedAudioProcessor> videoQualityChangeEmitter;
        public Provider<com.bitmovin.player.core.audio.PreferredAudioProcessor> videoTrackSelectorService;
        public Provider<AutoPreferredAudioQualityProcessor> audioTrackEventEmitter;
        public Provider<SourceBundle> sourceBundle;

        /**
         * Keeps no reference to the outer graphs; it reads their fields only while this
         * constructor runs, so those fields must already be assigned.
         */
        public SourceComponent(PlayerComponent playerComponent, PlaylistComponent playlistComponent, String sourceId,
                EventListener2 eventListener) {
            ll.b_2 sourceIdFactory = ll.c_2.a(sourceId);
            this.sourceId = (ll.c_2) sourceIdFactory;
            // Source state keyed by the id; the source store next line layers it over the
            // playlist's playback store.
            sourceState = ll.a_2.a(new ProvidedStringFactory(sourceIdFactory));
            sourceStore = ll.a_2.a(new SourceStoreFactory((Provider) playlistComponent.playbackStore,
                    (Provider) sourceState));
            ll.b_2 eventListenerFactory = ll.c_2.a(eventListener);
            // Source event emitter pairs this source's listener with the player's general emitter;
            // most per-source providers take it.
            sourceEventEmitter = ll.a_2.a(new SourceEventEmitterFactory(eventListenerFactory,
                    (Provider) playerComponent.eventEmitter));
            // Synced time shift over the source store and emitter; only the source bundle takes
            // it.
            sourceTimeService = ll.a_2.a(new SyncedTimeShiftFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, (Provider) sourceEventEmitter));
            // Loadable source over the id, emitter, store and playlist source view; the scoped
            // source factory below takes it.
            sourceLoader = ll.a_2.a(new LoadableSource_Factory(this.sourceId, sourceEventEmitter, (Provider) sourceStore,
                    (Provider) playlistComponent.sourceRepository));
            // Track support checker and source event reporter feed both the quality mapper here
            // and the audio quality translator below.
            trackMetadataParser = ll.a_2.a(new TrackSupportCheckerFactory((Provider) playerComponent.playerEnvironment));
            sourceErrorReporter = ll.a_2.a(new SourceEventReporterFactory(playerComponent.context, sourceEventEmitter));
            sourceQualityProcessor = ll.a_2.a(new TrackQualityMapperFactory(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackMetadataParser,
                    (Provider) sourceErrorReporter));
            trackIdProvider = ll.a_2.a(CaptionLabelResolverFactory.InstanceHolder.INSTANCE);
            // Subtitle track mapper uses the player config, the id, the playlist source view and
            // the caption label resolver.
            subtitleTrackMapper = ll.a_2.a(new SubtitleTrackMapperFactory(playerComponent.config, this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackIdProvider));
            // Audio quality translator feeds the audio track mapper two lines down, which also
            // reads the track id registry.
            audioTrackMapper = ll.a_2.a(new DefaultAudioQualityTranslatorFactory(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackMetadataParser,
                    (Provider) sourceErrorReporter));
            videoTrackFilter = ll.a_2.a(TrackIdRegistryFactory.TrackIdRegistryHolder.INSTANCE);
            videoTrackMapper = ll.a_2.a(com.bitmovin.player.core.audio.AudioTrackMapperFactory.create(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) audioTrackMapper,
                    (Provider) sourceErrorReporter, (Provider) videoTrackFilter));
            // Combines the quality, subtitle and audio mappers with store and emitter; the scoped
            // source factory and the tracks change handler take it.
            trackMapper = ll.a_2.a(PlayerTrackFactory.create(this.sourceId, (Provider) sourceStore,
                    (Provider) sourceQualityProcessor, (Provider) subtitleTrackMapper, (Provider) videoTrackMapper,
                    sourceEventEmitter));
            // Loader factory from the environment; the buffer time provider, the media source
            // factories and the bundle share it.
            dataSourceFactoryProvider = ll.a_2.a(new CompositeLoaderFactoryFactory(
                    (Provider) playerComponent.playerEnvironment));
            loadControlConfigurator = ll.a_2.a(new ExoPlayerBufferTimeProviderFactory(this.sourceId,
                    (Provider) sourceStore, (Provider) dataSourceFactoryProvider));
            // Buffer load control needs the buffer time provider, ExoPlayer, emitter and handler
            // clock factory, so it follows them.
            sourceBufferController = ll.a_2.a(BufferLoadControlFactory.create(this.sourceId,
                    (Provider) sourceStore, playerComponent.scopeProvider, (Provider) loadControlConfigurator,
                    (Provider) playerComponent.exoPlayer, sourceEventEmitter, playerComponent.handlerClockFactory));
            // Audio quality updater reads the track id registry, which is shared with the audio
            // track mapper and the bundle.
            trackSelectionState = ll.a_2.a(new AudioQualityUpdaterFactory(this.sourceId, (Provider) sourceStore,
                    (Provider) videoTrackFilter));
            // Scoped source factory needs the loader, track mapper, buffer control, audio updater
            // and player track selector; the source manager and the bundle take it.
            mediaSourceCreator = ll.a_2.a(ScopedSourceFactory_Factory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, (Provider) playerComponent.exoPlayer,
                    (Provider) sourceLoader, (Provider) trackMapper, (Provider) sourceBufferController,
                    (Provider) trackSelectionState, playerComponent.trackSelector, sourceEventEmitter));
            thumbnailParser = ll.a_2.a(ThumbnailTrackHolderProvider.ThumbnailTrackHolderHolder.INSTANCE);
            // Thumbnail loader reads the player's asset manager; the WebVTT thumbnail controller
            // and the tile dependencies share it.
            thumbnailLoader = ll.a_2.a(new DefaultThumbnailLoader_Factory(playerComponent.assetManager,
                    playerComponent.scopeProvider));
            // WebVTT decoder feeds the thumbnail parser, which with loader and error reporter
            // builds the WebVTT thumbnail controller.
            webvttDecoder = ll.a_2.a(WebvttDecoderFactory.InstanceHolder.instance);
            webvttParser = ll.a_2.a(new com.bitmovin.player.core.thumbnail5.WebvttThumbnailParserFactory((Provider) webvttDecoder));
            webvttThumbnailParser = ll.a_2.a(new com.bitmovin.player.core.thumbnail5.ThumbnailControllerFactory(
                    (Provider) thumbnailLoader, (Provider) webvttParser, (Provider) sourceErrorReporter));
            imageTileLoader = ll.a_2.a(new ThumbnailDependenciesFactory(playerComponent.scopeProvider,
                    (Provider) thumbnailLoader, (Provider) sourceErrorReporter,
                    (Provider) playlistComponent.attributeParser));
            // The same exclusion list provider goes to the base URL selector here and to the media
            // source factories below.
            baseUrlExclusionList = ll.a_2.a(BaseUrlExclusionListProvider.Holder.instance);
            baseUrlExclusionHandler = ll.a_2.a(new ExclusionBaseUrlSelectorProvider((Provider) baseUrlExclusionList));
            // Thumbnail manager combines the WebVTT and tile paths with the playlist's thumbnail
            // holder, attribute parser and the base URL selector.
            thumbnailService = ll.a_2.a(ThumbnailTrackManagerFactory.create(this.sourceId, playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter, (Provider) playlistComponent.sourceRepository,
                    playerComponent.config, (Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.screenSizeProvider, (Provider) sourceErrorReporter,
                    (Provider) thumbnailParser, webvttThumbnailParser, imageTileLoader,
                    playlistComponent.thumbnailFactoryHolder, (Provider) playlistComponent.attributeParser,
                    (Provider) baseUrlExclusionHandler));
            // Three metadata collections: the router takes all three, and each is also handed to
            // one translator below, so producer and consumer share the same provider.
            emsgChannel = ll.a_2.a(GenericCollectionFactoryA.InstanceHolder.instance);
            dateRangeChannel = ll.a_2.a(GenericCollectionFactoryB.InstanceHolder.instance);
            id3Channel = ll.a_2.a(GenericCollectionFactoryC.InstanceHolder.instance);
            metadataChannelRouter = ll.a_2.a(new ScheduleCompositeFactory(emsgChannel, dateRangeChannel,
                    (Provider) id3Channel));
            // Data source factory provider over context, environment and the player's bandwidth
            // meter; the source manager takes it.
            loadingBandwidthEstimator = ll.a_2.a(new DefaultDataSourceFactoryProviderFactory(playerComponent.context,
                    (Provider) playerComponent.playerEnvironment, playerComponent.bandwidthMeter));
            // Media source factories need the player's ClockSyncSource, the loader factory, the
            // exclusion list and the emitter.
            dataSourceBuilder = ll.a_2.a(MediaSourceFactoriesFactory.create((Provider) playerComponent.playerEnvironment,
                    (Provider) playerComponent.playerSessionHolder, dataSourceFactoryProvider, baseUrlExclusionList,
                    sourceEventEmitter));
            sourceLoadErrorPolicy = ll.a_2.a(new SubtitleTrackResolverFactory((Provider) sourceErrorReporter,
                    (Provider) playerComponent.exoPlayer));
            trackChangeEmitter = ll.a_2.a(new DownloadQualityListenerFactory(this.sourceId, (Provider) sourceStore,
                    sourceEventEmitter));
            // Source manager combines handler, config, source view, scoped source factory, data
            // sources and the subtitle resolver and download quality listener set just above.
            mediaSourceLoader = ll.a_2.a(SourceManagerFactory.create(this.sourceId, playerComponent.config,
                    playerComponent.handler, (Provider) playlistComponent.sourceRepository,
                    (Provider) mediaSourceCreator, (Provider) loadingBandwidthEstimator, (Provider) dataSourceBuilder,
                    (Provider) sourceLoadErrorPolicy, (Provider) trackChangeEmitter));
            videoQualityEventEmitter = ll.a_2.a(new QualityHandlerFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter));
            // ID3 translator reads id3Channel, emsg translator reads emsgChannel and date range
            // source reads dateRangeChannel.
            id3MetadataTranslator = ll.a_2.a(MetadataProviderFactory.create(playerComponent.scopeProvider,
                    this.sourceId, (Provider) sourceStore, sourceEventEmitter, (Provider) playerComponent.exoPlayer,
                    id3Channel));
            emsgMetadataTranslator = ll.a_2.a(ScteMetadataTranslatorFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer, emsgChannel));
            // Date range chain: the attribute parser feeds the tag parser, which with the duration
            // resolver feeds the processor taken by the date range source.
            dateRangeTagParser = ll.a_2.a(new DateRangeMetadataParserFactory((Provider) playlistComponent.attributeParser));
            dateRangeDurationResolver = ll.a_2.a(DefaultDateRangeDurationResolverProvider.Holder.INSTANCE);
            dateRangeMetadataParser = ll.a_2.a(new DateRangeTagProcessorFactory((Provider) dateRangeTagParser,
                    (Provider) dateRangeDurationResolver));
            dateRangeMetadataTranslator = ll.a_2.a(DateRangeSource_Factory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer, dateRangeChannel, (Provider) dateRangeMetadataParser,
                    (Provider) sourceErrorReporter));
            sourceTimeTracker = ll.a_2.a(new SessionFactory(this.sourceId, (Provider) sourceStore,
                    sourceEventEmitter, (Provider) playerComponent.exoPlayer));
            sourceDrmSessionHandler = ll.a_2.a(DefaultDrmServiceFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer));
            // Source DRM session provider reads the playlist's playback store, source view and DRM
            // session manager factory.
            mediaSourceProvider = ll.a_2.a(SourceDrmSessionProviderFactory.create(this.sourceId, playerComponent.config,
                    (Provider) playlistComponent.playbackStore, (Provider) playlistComponent.sourceRepository,
                    (Provider) playlistComponent.drmSessionManagerProvider, sourceEventEmitter));
            // Buffer level calculator uses the player's load control; the store-backed level
            // provider wraps it.
            sourceLoadControl = ll.a_2.a(new BufferLevelCalculatorFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.loadControl));
            bufferLevelTracker = ll.a_2.a(new StoreBufferLevelProviderFactory((Provider) sourceStore,
                    (Provider) sourceLoadControl));
            trackChangeTracker = ll.a_2.a(new SourceTrackSelectorFactory(this.sourceId, (Provider) sourceStore));
            trackUpdater = ll.a_2.a(new SourceTracksChangeHandlerFactory(this.sourceId, (Provider) sourceStore,
                    (Provider) trackMapper, (Provider) playerComponent.exoPlayer));
            // Track, quality, subtitle and audio processors each subscribe through the source
            // store and emitter within the player scope; several also share the player track
            // selector.
            videoQualitySelector = ll.a_2.a(new QualityTrackerFactory((Provider) sourceStore, sourceEventEmitter,
                    playerComponent.trackSelector, playerComponent.scopeProvider));
            subtitleEventEmitter = ll.a_2.a(new SubtitleEventHandlerFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter));
            subtitleTrackChangeHandler = ll.a_2.a(new SubtitleManagerFactory((Provider) sourceStore,
                    sourceEventEmitter, playerComponent.trackSelector, playerComponent.scopeProvider));
            subtitleCueProcessor = ll.a_2.a(new SubtitleLoaderFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.scopeProvider));
            videoTrackEventEmitter = ll.a_2.a(new com.bitmovin.player.core.audio.TrackHandlerFactory(
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter));
            videoQualityChangeEmitter = ll.a_2.a(new com.bitmovin.player.core.audio.SelectedAudioProcessorFactory(
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter));
            videoTrackSelectorService = ll.a_2.a(new com.bitmovin.player.core.audio.TrackManagerFactory(
                    (Provider) sourceStore, playerComponent.trackSelector, playerComponent.scopeProvider));
            audioTrackEventEmitter = ll.a_2.a(new AutoPreferredAudioQualityProcessorFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.scopeProvider));
            // Built last because it takes nearly every per-source provider plus the playlist's
            // context dependency slot; getBufferConfig returns what it yields.
            sourceBundle = ll.a_2.a(PlayerComponentsFactory.create((Provider) playerComponent.exoPlayer,
                    (Provider) sourceStore, playlistComponent.contextDependencyProvider, sourceTimeService,
                    (Provider) mediaSourceCreator, (Provider) thumbnailService, metadataChannelRouter,
                    (Provider) mediaSourceLoader, videoQualityEventEmitter, id3MetadataTranslator,
                    (Provider) emsgMetadataTranslator, (Provider) dateRangeMetadataTranslator, sourceTimeTracker,
                    (Provider) sourceDrmSessionHandler, (Provider) mediaSourceProvider, dataSourceFactoryProvider,
                    (Provider) bufferLevelTracker, trackChangeEmitter, (Provider) trackChangeTracker, trackUpdater,
                    videoQualitySelector, subtitleEventEmitter, subtitleTrackChangeHandler, subtitleCueProcessor,
                    (Provider) videoTrackFilter, videoTrackEventEmitter, videoQualityChangeEmitter,
                    videoTrackSelectorService, (Provider) audioTrackEventEmitter, (Provider) sourceErrorReporter));
        }

        @Override
        public final SourceBundle getBufferConfig() {
            return sourceBundle.get();
        }
    }

    /**
     * Binds one player graph and one playlist graph; each create call builds a separate source
     * graph over them.
     */
    public static final class SourceComponentFactory implements PlaylistSource.Factory {
        public final PlayerComponent playerComponent;
        public final PlaylistComponent playlistComponent;

        public SourceComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }

        @Override
        public final PlaylistSource create(String sourceId, EventListener2 eventListener) {
            // Objects.requireNonNull throws NullPointerException on a null id or listener, before
            // any source graph is built.
            Objects.requireNonNull(sourceId);
            Objects.requireNonNull(eventListener);
            return new SourceComponent(playerComponent, playlistComponent, sourceId, eventListener);
        }
    }

    /**
     * Holds only the player graph; each create builds a playlist graph over it.
     */
    public static final class PlaylistComponentFactory implements PlaylistSourceModule.Factory {
        public final PlayerComponent playerComponent;

        public PlaylistComponentFactory(PlayerComponent playerComponent) {
            this.playerComponent = playerComponent;
        }

        @Override
        public final PlaylistSourceModule create(PlaylistConfig playlistConfig) {
            // Each playlist gets its own new ContextHolder, so holder-backed bindings are not
            // shared between playlists.
            return new PlaylistComponent(playerComponent, new ContextHolder(), playlistConfig);
        }
    }
}
