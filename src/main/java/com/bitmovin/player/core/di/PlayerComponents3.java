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
import com.bitmovin.player.core.ads.AdConfigValidator;
import com.bitmovin.player.core.ads.AdConfigValidatorFactory;
import com.bitmovin.player.core.ads.AdPlaybackManager;
import com.bitmovin.player.core.ads.AdPlaybackManagerProvider;
import com.bitmovin.player.core.ads.AdRequestFactory;
import com.bitmovin.player.core.ads.AdRequestFactoryProvider;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.ads.AdsConfigHolder;
import com.bitmovin.player.core.ads.MultiSourceAdFactory;
import com.bitmovin.player.core.ads.MultiSourceAdFactoryProvider;
import com.bitmovin.player.core.adscheduling.AdComponentHolder;
import com.bitmovin.player.core.adscheduling.AdComponentHolderFactory;
import com.bitmovin.player.core.ads3.AdHandlerRegistry;
import com.bitmovin.player.core.ads3.AdHandlerRegistryFactory;
import com.bitmovin.player.core.adscheduling.AdItemHolder;
import com.bitmovin.player.core.adscheduling.AdItemHolderFactory;
import com.bitmovin.player.core.ads3.AdItemStateManager;
import com.bitmovin.player.core.ads3.AdItemStateManagerFactory;
import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.analytics.SourceQualityTrackerFactory;
import com.bitmovin.player.core.analytics.TrackChangeEmitter;
import com.bitmovin.player.core.analytics.TrackChangeEmitterFactory;
import com.bitmovin.player.core.analytics.TrackChangeTracker;
import com.bitmovin.player.core.analytics.TrackChangeTrackerFactory;
import com.bitmovin.player.core.analytics.TrackIdProvider;
import com.bitmovin.player.core.analytics.TrackIdProviderFactory;
import com.bitmovin.player.core.analytics.TrackMapper;
import com.bitmovin.player.core.analytics.TrackMapperFactory;
import com.bitmovin.player.core.analytics.TrackMetadataParser;
import com.bitmovin.player.core.analytics.TrackMetadataParserFactory;
import com.bitmovin.player.core.analytics.TrackSelectionState;
import com.bitmovin.player.core.analytics.TrackSelectionStateFactory;
import com.bitmovin.player.core.analytics.TrackUpdater;
import com.bitmovin.player.core.analytics.TrackUpdaterFactory;
import com.bitmovin.player.core.audio.AudioComponent;
import com.bitmovin.player.core.audio.AudioComponentFactory;
import com.bitmovin.player.core.audio.AudioProcessorProvider;
import com.bitmovin.player.core.audio.AudioProcessorProviderFactory;
import com.bitmovin.player.core.audioquality.AudioQualityTracker;
import com.bitmovin.player.core.audioquality.AudioQualityTrackerFactory;
import com.bitmovin.player.core.audioquality.AudioTrackEventEmitter;
import com.bitmovin.player.core.audioquality.AudioTrackEventEmitterFactory;
import com.bitmovin.player.core.audioquality.AudioTrackMapper;
import com.bitmovin.player.core.audioquality.AudioTrackMapperFactory;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.buffer.BufferGuardFactory;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.buffer.BufferLevelProviderFactory;
import com.bitmovin.player.core.buffer.BufferLevelTracker;
import com.bitmovin.player.core.buffer.BufferLevelTrackerFactory;
import com.bitmovin.player.core.buffer.LoadControlConfigurator;
import com.bitmovin.player.core.buffer.LoadControlConfiguratorFactory;
import com.bitmovin.player.core.buffer.SourceBufferController;
import com.bitmovin.player.core.buffer.SourceBufferControllerFactory;
import com.bitmovin.player.core.buffer.SourceLoadControl;
import com.bitmovin.player.core.buffer.SourceLoadControlFactory;
import com.bitmovin.player.core.buffer.SourceProvider;
import com.bitmovin.player.core.buffer.SourceRepository;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.cast.TimelineController;
import com.bitmovin.player.core.datasource.BandwidthMeterFactory;
import com.bitmovin.player.core.datasource.ConfigurableBandwidthMeter;
import com.bitmovin.player.core.hlsdaterange.DateRangeDurationResolver;
import com.bitmovin.player.core.daterange.DateRangeDurationResolverFactory;
import com.bitmovin.player.core.hlsdaterange.DateRangeMetadataParser;
import com.bitmovin.player.core.hlsdaterange.DateRangeMetadataParserFactory;
import com.bitmovin.player.core.daterange.DateRangeMetadataTranslator;
import com.bitmovin.player.core.daterange.DateRangeMetadataTranslatorFactory;
import com.bitmovin.player.core.hlsdaterange.DateRangeTagParser;
import com.bitmovin.player.core.daterange.DateRangeTagParserFactory;
import com.bitmovin.player.core.di2.AdViewGroupHolderFactory;
import com.bitmovin.player.core.di2.AdsConfigHolderFactory;
import com.bitmovin.player.core.di2.AppModule;
import com.bitmovin.player.core.di2.AssetManagerProvider;
import com.bitmovin.player.core.di2.BaseUrlExclusionListProvider;
import com.bitmovin.player.core.di2.BufferConfigProvider;
import com.bitmovin.player.core.di2.CastRemoteControlFactory;
import com.bitmovin.player.core.di2.CastSessionRegistrationFactory;
import com.bitmovin.player.core.di2.ContextDependencyProvider;
import com.bitmovin.player.core.di2.ContextHolder;
import com.bitmovin.player.core.di2.DateRangeChannelFactory;
import com.bitmovin.player.core.di2.EmsgChannelFactory;
import com.bitmovin.player.core.di2.EventsDependencyProvider;
import com.bitmovin.player.core.di2.ExoDependencyProvider;
import com.bitmovin.player.core.di2.HandlerProvider;
import com.bitmovin.player.core.di2.Id3ChannelFactory;
import com.bitmovin.player.core.di2.ListenerDependencyProvider;
import com.bitmovin.player.core.di2.MainLooperProvider;
import com.bitmovin.player.core.di2.MetadataChannelRouterFactory;
import com.bitmovin.player.core.di2.NetworkDependencyProvider;
import com.bitmovin.player.core.di2.OptionalDependencyProvider;
import com.bitmovin.player.core.di2.PlaybackControlFactory;
import com.bitmovin.player.core.di2.PlaybackDependencyProvider;
import com.bitmovin.player.core.di2.PlayerPlaylistProvider;
import com.bitmovin.player.core.di2.PlayerStateDependencyProvider;
import com.bitmovin.player.core.di2.ProviderRegistry;
import com.bitmovin.player.core.di2.ScopeProviderFactory;
import com.bitmovin.player.core.di2.SharedPreferencesProvider;
import com.bitmovin.player.core.di2.SourceEventEmitterFactory;
import com.bitmovin.player.core.di2.TimelineControllerFactory;
import com.bitmovin.player.core.di2.TimelineHolder;
import com.bitmovin.player.core.di2.VrRendererFactory;
import com.bitmovin.player.core.di2.WebvttDecoderFactory;
import com.bitmovin.player.core.drm.DrmCache;
import com.bitmovin.player.core.drm.DrmCacheFactory;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.drm2.DrmSessionManagerCacheFactory;
import com.bitmovin.player.core.drm2.DrmSessionManagerProvider;
import com.bitmovin.player.core.drm2.DrmSessionManagerProviderFactory;
import com.bitmovin.player.core.drm2.SourceDrmSessionHandler;
import com.bitmovin.player.core.drm2.SourceDrmSessionHandlerFactory;
import com.bitmovin.player.core.errors.PlayerErrorReporter;
import com.bitmovin.player.core.errors.PlayerErrorReporterFactory;
import com.bitmovin.player.core.errors.SourceErrorReporter;
import com.bitmovin.player.core.errors.SourceErrorReporterFactory;
import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.events.GeneralEventEmitter;
import com.bitmovin.player.core.events.GeneralEventEmitterFactory;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.imagetiles.ImageTileLoader;
import com.bitmovin.player.core.imagetiles.ImageTileLoaderFactory;
import com.bitmovin.player.core.impression.ImpressionService;
import com.bitmovin.player.core.impression.ImpressionServiceFactory;
import com.bitmovin.player.core.license.LicenseStore;
import com.bitmovin.player.core.license.LicenseStoreFactory;
import com.bitmovin.player.core.licensing.DefaultLicensingService;
import com.bitmovin.player.core.licensing.LicenseManagerFactory;
import com.bitmovin.player.core.loading.DataSourceBuilder;
import com.bitmovin.player.core.loading.DataSourceBuilderFactory;
import com.bitmovin.player.core.loading.LoadingBandwidthEstimator;
import com.bitmovin.player.core.loading.LoadingBandwidthEstimatorFactory;
import com.bitmovin.player.core.loading.MediaSourceLoader;
import com.bitmovin.player.core.loading.MediaSourceLoaderFactory;
import com.bitmovin.player.core.loading.SourceLoadErrorPolicy;
import com.bitmovin.player.core.loading.SourceLoadErrorPolicyFactory;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApi;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApiFactory;
import com.bitmovin.player.core.lowlatency.TimeServiceLowLatencyApi;
import com.bitmovin.player.core.lowlatency.TimeServiceLowLatencyApiFactory;
import com.bitmovin.player.core.mediasource.DataSourceFactoryProvider;
import com.bitmovin.player.core.mediasource.DataSourceFactoryProviderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceCreator;
import com.bitmovin.player.core.mediasource.MediaSourceCreatorFactory;
import com.bitmovin.player.core.mediasource.MediaSourceProvider;
import com.bitmovin.player.core.mediasource.MediaSourceProviderFactory;
import com.bitmovin.player.core.mediasource.MediaSourceRegistry;
import com.bitmovin.player.core.mediasource.MediaSourceRegistryFactory;
import com.bitmovin.player.core.metadata.EmsgMetadataTranslator;
import com.bitmovin.player.core.metadata.EmsgMetadataTranslatorFactory;
import com.bitmovin.player.core.metadata.Id3MetadataTranslator;
import com.bitmovin.player.core.metadata.Id3MetadataTranslatorFactory;
import com.bitmovin.player.core.metadata.MetadataEvent;
import com.bitmovin.player.core.metadata.MetadataService;
import com.bitmovin.player.core.metadata.MetadataServiceFactory;
import com.bitmovin.player.core.networking.BaseUrlExclusionHandler;
import com.bitmovin.player.core.networking.BaseUrlExclusionHandlerFactory;
import com.bitmovin.player.core.networking.PlayerSessionHolder;
import com.bitmovin.player.core.networking.PlayerSessionHolderFactory;
import com.bitmovin.player.core.playback2.DefaultExoPlayer;
import com.bitmovin.player.core.playback2.DefaultExoPlayerFactory;
import com.bitmovin.player.core.playback2.ExoPlayerConfig;
import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.playback2.LoadControlFactory;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.core.player.DefaultPlayerFactory;
import com.bitmovin.player.core.quality.SourceQualityProcessor;
import com.bitmovin.player.core.quality.SourceQualityProcessorFactory;
import com.bitmovin.player.core.quality.TrackQualityProcessor;
import com.bitmovin.player.core.quality.TrackQualityProcessorFactory;
import com.bitmovin.player.core.quality.VideoQualityEventEmitter;
import com.bitmovin.player.core.quality.VideoQualityEventEmitterFactory;
import com.bitmovin.player.core.quality.VideoQualityRegistry;
import com.bitmovin.player.core.quality.VideoQualityRegistryFactory;
import com.bitmovin.player.core.quality.VideoQualitySelector;
import com.bitmovin.player.core.quality.VideoQualitySelectorFactory;
import com.bitmovin.player.core.sensor.SensorController;
import com.bitmovin.player.core.sensor.SensorControllerFactory;
import com.bitmovin.player.core.sensor.SensorHolder;
import com.bitmovin.player.core.sensor.SensorHolderFactory;
import com.bitmovin.player.core.sensor.SensorSource;
import com.bitmovin.player.core.sensor.SensorSourceFactory;
import com.bitmovin.player.core.source.ContextConfigFactory;
import com.bitmovin.player.core.source.DefaultPlayerEnvironment;
import com.bitmovin.player.core.source.ErrorHandler;
import com.bitmovin.player.core.source.ErrorHandlerFactory;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source.LiveEdgeService;
import com.bitmovin.player.core.source.LiveEdgeServiceFactory;
import com.bitmovin.player.core.source.NetworkRequestSender;
import com.bitmovin.player.core.source.NetworkRequestSenderFactory;
import com.bitmovin.player.core.source.PlaybackControl;
import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.source.PlaybackControllerFactory;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.di2.PlaybackServiceFactory;
import com.bitmovin.player.core.source.PlaybackStateProcessor;
import com.bitmovin.player.core.source.PlaybackStateProcessorFactory;
import com.bitmovin.player.core.source.PlaybackStateTracker;
import com.bitmovin.player.core.source.PlaybackStateTrackerFactory;
import com.bitmovin.player.core.source.PlayerApi;
import com.bitmovin.player.core.source.PlaylistPlayer;
import com.bitmovin.player.core.source.PlaylistPlayerFactory;
import com.bitmovin.player.core.source.PlaylistSourceRepository;
import com.bitmovin.player.core.source.PlaylistSourceRepositoryFactory;
import com.bitmovin.player.core.source.SourceBundle;
import com.bitmovin.player.core.source.SourceBundleFactory;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.source.SourceFactoryConfigFactory;
import com.bitmovin.player.core.source.SourceLoader;
import com.bitmovin.player.core.source.SourceLoaderFactory;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.source.SourceRegistryFactory;
import com.bitmovin.player.core.source.TimeShiftSeeker;
import com.bitmovin.player.core.source.TimeShiftSeekerFactory;
import com.bitmovin.player.core.source.TrackRegistry;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.source.VolumeControllerFactory;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.PlaybackStore;
import com.bitmovin.player.core.sourceactions.PlaybackStoreFactory;
import com.bitmovin.player.core.sourceactions.PlayerPlaylist;
import com.bitmovin.player.core.sourceactions.PlayerStore;
import com.bitmovin.player.core.sourceactions.PlayerStoreFactory;
import com.bitmovin.player.core.sourceactions.SourceScopedState;
import com.bitmovin.player.core.sourceactions.SourceScopedStateFactory;
import com.bitmovin.player.core.sourceactions.SourceStateHolder;
import com.bitmovin.player.core.sourceactions.SourceStateHolderFactory;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.sourceactions.SourceStoreFactory;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.bitmovin.player.core.subtitle.CueTrackerFactory;
import com.bitmovin.player.core.subtitles.SubtitleCueProcessor;
import com.bitmovin.player.core.subtitles.SubtitleCueProcessorFactory;
import com.bitmovin.player.core.subtitles.SubtitleEventEmitter;
import com.bitmovin.player.core.subtitles.SubtitleEventEmitterFactory;
import com.bitmovin.player.core.subtitles.SubtitleTrackChangeHandler;
import com.bitmovin.player.core.subtitles.SubtitleTrackChangeHandlerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapper;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapperFactory;
import com.bitmovin.player.core.subtitles.SubtitleTrackSelector;
import com.bitmovin.player.core.subtitles.SubtitleTrackSelectorFactory;
import com.bitmovin.player.core.sync.NtpTimeSource;
import com.bitmovin.player.core.sync.NtpTimeSourceFactory;
import com.bitmovin.player.core.sync.SyncModule;
import com.bitmovin.player.core.sync.SyncModuleFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailLoader;
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailManager;
import com.bitmovin.player.core.thumbnail.ThumbnailManagerFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailParser;
import com.bitmovin.player.core.thumbnail.ThumbnailParserFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailService;
import com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder;
import com.bitmovin.player.core.thumbnailfactory.ThumbnailFactoryHolderFactory;
import com.bitmovin.player.core.cast2.LiveTimeShiftController;
import com.bitmovin.player.core.cast2.LiveTimeShiftControllerFactory;
import com.bitmovin.player.core.time.PlaybackTimeProvider;
import com.bitmovin.player.core.time.PlaybackTimeProviderFactory;
import com.bitmovin.player.core.time.PlaybackTimeTranslator;
import com.bitmovin.player.core.time.PlaybackTimeTranslatorFactory;
import com.bitmovin.player.core.time.PlaybackTimelineUpdater;
import com.bitmovin.player.core.time.PlaybackTimelineUpdaterFactory;
import com.bitmovin.player.core.cast2.PlayerTimeTracker;
import com.bitmovin.player.core.cast2.PlayerTimeTrackerFactory;
import com.bitmovin.player.core.time.SourceTimeService;
import com.bitmovin.player.core.time.SourceTimeServiceFactory;
import com.bitmovin.player.core.time.SourceTimeTracker;
import com.bitmovin.player.core.time.SourceTimeTrackerFactory;
import com.bitmovin.player.core.cast2.TimeChangedEventEmittingService;
import com.bitmovin.player.core.time.TimeChangedEventEmittingServiceFactory;
import com.bitmovin.player.core.time.TimeShiftRange;
import com.bitmovin.player.core.time.TimeShiftRangeFactory;
import com.bitmovin.player.core.trackselection.AdaptiveTrackSelectionFactoryProvider;
import com.bitmovin.player.core.trackselection.DefaultTrackParametersResolverProvider;
import com.bitmovin.player.core.trackselection.PlayerAdaptiveTrackSelection;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.trackselection.PlayerTrackSelectorProvider;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;
import com.bitmovin.player.core.source3.AttributeParser;
import com.bitmovin.player.core.util.AttributeParserFactory;
import com.bitmovin.player.core.util.Clock;
import com.bitmovin.player.core.source3.ClockFactory;
import com.bitmovin.player.core.util.EventChannel;
import com.bitmovin.player.core.util.EventChannelRouter;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.util.HandlerClockFactoryProvider;
import com.bitmovin.player.core.source3.ScreenSizeProvider;
import com.bitmovin.player.core.source3.ScreenSizeProviderFactory;
import com.bitmovin.player.core.vr.OrientationHandler;
import com.bitmovin.player.core.vr.OrientationHandlerFactory;
import com.bitmovin.player.core.vr.VrController;
import com.bitmovin.player.core.vr.VrControllerFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds three nested dependency graphs: player, playlist and source. Each inner graph reads the
 * provider fields of the graph above it, so a playlist or source graph can only be built after its
 * parent's constructor has finished.
 */
public final class PlayerComponents3 {

    // Player-scoped dependency graph.
    public static final class PlayerComponent implements CastMessagingService {
        /**
         * Self-reference handed to child factories, so every playlist graph built from this player
         * shares the same player-scoped providers.
         */
        public final PlayerComponent playerComponent = this;
        public ll.c_2 config;
        public ll.c_2 context;
        public Provider<Looper> looper;
        public Provider<Handler> handler;
        public Provider<GeneralEventEmitter> eventEmitter;
        public Provider<SourceStateHolder> storeHolder;
        public Provider<ConfigurableBuffer> configurableBuffer;
        public Provider<PlayerStore> playerStore;
        public Provider<DefaultPlayerEnvironment> playerEnvironment;
        public Provider<PlayerErrorReporter> errorReporter;
        public Provider<ScopeProvider> scopeProvider;
        public ll.c_2 licenseKey;
        public Provider<NetworkRequestSender> networkRequestSender;
        public Provider<DefaultLicensingService> licensingService;
        public Provider<SourceRepository> sourceRepository;
        public Provider<PlayerAdaptiveTrackSelection.Factory> adaptiveTrackSelectionFactory;
        public Provider<PlayerTrackSelector> trackSelector;
        public Provider<GatedLoadControl> loadControl;
        public Provider<AudioProcessorProvider> audioProvider;
        public Provider<AudioComponent> audioComponent;
        public Provider<ConfigurableBandwidthMeter> bandwidthMeter;
        public Provider<DefaultExoPlayer> exoPlayer;
        public Provider<SyncModule> syncModule;
        public Provider<NtpTimeSource> ntpTimeSource;
        public Provider<VolumeController> volumeController;
        public Provider<DrmSessionManagerCache> drmSessionManagerCache;
        public Provider<DrmCache> drmCache;
        public Provider<VrRenderer> vrRenderer;
        public Provider<VrRendererHolder> vrRendererHolder;
        public Provider<OrientationHandler> orientationHandler;
        public Provider<SensorHolder> sensorHolder;
        public Provider<EventEmitterLowLatencyApi> lowLatencyEventEmitter;
        public Provider<AdViewGroupHolder> adViewGroupHolder;
        public Provider<TimelineController> timelineController;
        public Provider<CastRemoteControl> castRemoteControl;
        public Provider<CastSessionRegistration> castSessionRegistration;
        public Provider<DefaultPlayer> playerProvider;
        public Provider<Clock> systemClock;
        public Provider<ScreenSizeProvider> screenSizeProvider;
        public Provider<HandlerClockFactory> handlerClockFactory;
        public Provider<SharedPreferences> sharedPreferences;
        public Provider<AssetManager> assetManager;
        public Provider<PlayerSessionHolder> playerSessionHolder;

        /**
         * Wires every player-scoped provider. Order matters. Each factory gets the current value
         * of the fields passed to it, so a field read before it is assigned would pass null. Keep
         * a dependency's assignment above every line that uses it.
         */
        public PlayerComponent(AppModule appModule, ProviderRegistry providerRegistry, TimelineHolder timelineHolder,
                Context context, PlayerConfig playerConfig, LicenseKey licenseKey, ExoPlayerConfig exoPlayerConfig) {
            // The config, context and license key are wrapped once and stored. Later factories and
            // the child graphs all receive these same stored wrappers.
            config = (ll.c_2) ll.c_2.a(playerConfig);
            ll.b_2 contextFactory = ll.c_2.a(context);
            this.context = (ll.c_2) contextFactory;
            // The looper comes first because the handler below is built from it, and the event
            // emitter is built from the handler.
            looper = ll.a_2.a(new MainLooperProvider(appModule, contextFactory));
            handler = ll.a_2.a(new HandlerProvider(appModule, (Provider) looper));
            eventEmitter = ll.a_2.a(new GeneralEventEmitterFactory((Provider) handler));
            storeHolder = ll.a_2.a(SourceStateHolderFactory.InstanceHolder.INSTANCE);
            configurableBuffer = ll.a_2.a(new BufferConfigProvider(config));
            playerStore = ll.a_2.a(new PlayerStoreFactory((Provider) storeHolder, (Provider) configurableBuffer));
            playerEnvironment = ll.a_2.a(new ContextConfigFactory(this.context, config));
            errorReporter = ll.a_2.a(new PlayerErrorReporterFactory(this.context, (Provider) eventEmitter));
            scopeProvider = ll.a_2.a(ScopeProviderFactory.InstanceHolder.INSTANCE);
            // Assigned here, before the licensing service below reads it. Moving this line lower
            // would pass null to the licensing factory.
            this.licenseKey = (ll.c_2) ll.c_2.a(licenseKey);
            networkRequestSender = ll.a_2.a(new NetworkRequestSenderFactory(scopeProvider));
            // Needs the emitter, environment, error reporter and request sender. All four are
            // assigned above; keep it that way.
            licensingService = ll.a_2.a(LicenseManagerFactory.create(scopeProvider, (Provider) eventEmitter,
                    this.licenseKey, (Provider) playerEnvironment, (Provider) errorReporter,
                    (Provider) networkRequestSender));
            sourceRepository = ll.a_2.a(new SourceProvider((Provider) playerStore));
            adaptiveTrackSelectionFactory = ll.a_2.a(AdaptiveTrackSelectionFactoryProvider.InstanceHolder.INSTANCE);
            trackSelector = ll.a_2.a(new PlayerTrackSelectorProvider((Provider) adaptiveTrackSelectionFactory));
            loadControl = ll.a_2.a(LoadControlFactory.InstanceHolder.INSTANCE);
            audioProvider = ll.a_2.a(AudioProcessorProviderFactory.InstanceHolder.INSTANCE);
            audioComponent = ll.a_2.a(new AudioComponentFactory((Provider) audioProvider));
            bandwidthMeter = ll.a_2.a(BandwidthMeterFactory.InstanceHolder.INSTANCE);
            // The ExoPlayer config is used only by the player factory below, so it is kept local
            // rather than stored in a field.
            ll.b_2 exoPlayerConfigFactory = ll.c_2.a(exoPlayerConfig);
            // Takes the track selector, load control, audio component and bandwidth meter built
            // just above. Volume, playback and many child-graph providers depend on this one.
            exoPlayer = ll.a_2.a(DefaultExoPlayerFactory.create(this.context, (Provider) playerStore, scopeProvider,
                    trackSelector, loadControl, audioComponent, bandwidthMeter, exoPlayerConfigFactory));
            syncModule = ll.a_2.a(SyncModuleFactory.InstanceHolder.INSTANCE);
            ntpTimeSource = ll.a_2.a(new NtpTimeSourceFactory((Provider) eventEmitter, (Provider) playerEnvironment,
                    (Provider) syncModule));
            volumeController = ll.a_2.a(new VolumeControllerFactory(scopeProvider, (Provider) playerStore,
                    (Provider) eventEmitter, (Provider) exoPlayer));
            drmSessionManagerCache = ll.a_2.a(DrmSessionManagerCacheFactory.InstanceHolder.INSTANCE);
            drmCache = ll.a_2.a(new DrmCacheFactory(this.context, (Provider) eventEmitter));
            vrRenderer = ll.a_2.a(VrRendererFactory.InstanceHolder.INSTANCE);
            vrRendererHolder = ll.a_2.a(new VrRendererHolderFactory((Provider) vrRenderer));
            orientationHandler = ll.a_2.a(new OrientationHandlerFactory((Provider) eventEmitter, (Provider) drmCache,
                    (Provider) vrRendererHolder));
            sensorHolder = ll.a_2.a(new SensorHolderFactory((Provider) eventEmitter));
            lowLatencyEventEmitter = ll.a_2.a(new EventEmitterLowLatencyApiFactory((Provider) eventEmitter));
            adViewGroupHolder = ll.a_2.a(new AdViewGroupHolderFactory(providerRegistry));
            timelineController = ll.a_2.a(new TimelineControllerFactory(timelineHolder));
            castRemoteControl = ll.a_2.a(new CastRemoteControlFactory(timelineHolder));
            castSessionRegistration = ll.a_2.a(new CastSessionRegistrationFactory(timelineHolder));
            // The top-level player takes most of the fields assigned above. Any provider added to
            // this call must be assigned before this line.
            playerProvider = ll.a_2.a(DefaultPlayerFactory.create(config, handler, (Provider) eventEmitter,
                    (Provider) playerStore, (Provider) playerEnvironment, (Provider) errorReporter,
                    (Provider) licensingService, (Provider) sourceRepository, (Provider) exoPlayer,
                    (Provider) ntpTimeSource, volumeController, drmSessionManagerCache, (Provider) orientationHandler,
                    sensorHolder, lowLatencyEventEmitter, adViewGroupHolder, timelineController, castRemoteControl,
                    (Provider) castSessionRegistration));
            // These are not used in this constructor. They are read by the playlist and source
            // graphs, which are built later, so their position after the player provider is fine.
            systemClock = ll.a_2.a(ClockFactory.InstanceHolder.INSTANCE);
            screenSizeProvider = ll.a_2.a(new ScreenSizeProviderFactory(this.context));
            handlerClockFactory = ll.a_2.a(HandlerClockFactoryProvider.InstanceHolder.INSTANCE);
            sharedPreferences = ll.a_2.a(new SharedPreferencesProvider(appModule, this.context));
            assetManager = ll.a_2.a(new AssetManagerProvider(appModule, this.context));
            // Reads the NTP time source, so it must stay below that field's assignment.
            playerSessionHolder = ll.a_2.a(new PlayerSessionHolderFactory((Provider) ntpTimeSource));
        }

        @Override
        public final PlaylistModule.Factory getPlaylistFactory() {
            // Each call returns a new factory, but all of them point to this same player graph.
            return new PlaylistComponentFactory(playerComponent);
        }

        @Override
        public final Player getPlayer() {
            // Delegates to the stored provider. Whether repeated calls return the same player
            // depends on that provider.
            return playerProvider.get();
        }
    }

    // Playlist-scoped dependency graph.
    public static final class PlaylistComponent implements PlaylistSourceModule {
        /**
         * Self-reference kept alongside the parent so the source factory can reach both graphs.
         */
        public final PlaylistComponent playlistComponent = this;
        public final PlayerComponent playerComponent;
        public ll.c_2 playlistConfig;
        public Provider<PlayerPlaylist> playerPlaylistProvider;
        public Provider<PlaybackStore> playbackStore;
        public Provider<SourceRegistry> sourceRegistry;
        public Provider<PlaylistSourceRepository> sourceRepository;
        public Provider<TrackParametersResolver> trackParametersResolver;
        public Provider<SourceFactoryConfig> sourceFactoryConfig;
        public Provider<BufferGuard> bufferGuard;
        public Provider<PlaybackTimeProvider> playbackTimeProvider;
        public Provider<LiveTimeShiftController> liveTimeShiftController;
        public Provider<PlayerTimeTracker> playerTimeTracker;
        public Provider<TimeChangedEventEmittingService> timeChangedEventEmittingService;
        public Provider<TimeShiftSeeker> timeShiftSeeker;
        public Provider<TimeShiftRange> timeShiftRange;
        public Provider<PlaybackController> playbackController;
        public Provider<PlaybackControl> playbackControl;
        public Provider<CueTracker> cueTracker;
        public Provider<VideoQualityRegistry> videoQualityRegistry;
        public Provider<AudioQualityTracker> audioQualityTracker;
        public Provider<AdRequestFactory> adRequestFactory;
        public Provider<LicenseStore> licenseStore;
        public Provider<AdsConfigHolder> adsConfigHolder;
        public Provider<AdItemStateManager> adItemStateManager;
        public Provider<AdItemHolder> adItemHolder;
        public Provider<AdHandlerRegistry> adHandlerRegistry;
        public Provider<AdComponentHolder> adComponentHolder;
        public Provider<MultiSourceAdFactory> multiSourceAdFactory;
        public Provider<AdPlaybackManager> adPlaybackManager;
        public Provider<AdConfigValidator> configValidator;
        public Provider<TrackQualityProcessor> trackQualityProcessor;
        public Provider<ErrorHandler> errorHandler;
        public Provider<TimeServiceLowLatencyApi> timeServiceLowLatencyApi;
        public Provider<VrController> vrController;
        public Provider<PlaybackService> playerImpl;
        public Provider<ImpressionService> impressionService;
        public Provider<SensorSource> sensorSource;
        public Provider<PlaybackStateTracker> playbackStateTracker;
        public OptionalDependencyProvider optionalDependencyProvider;
        public PlaybackDependencyProvider playbackDependencyProvider;
        public Provider<PlaybackTimeTranslator> playbackTimeTranslator;
        public Provider<PlaybackStateProcessor> playbackStateProcessor;
        public Provider<PlaybackTimelineUpdater> playbackTimelineUpdater;
        public ListenerDependencyProvider listenerDependencyProvider;
        public Provider<SensorController> sensorController;
        public Provider<BufferLevelProvider> bufferLevelProvider;
        public Provider<BufferController> bufferController;
        public Provider<MetadataService> metadataService;
        public Provider<MediaSourceRegistry> mediaSourceRegistry;
        public Provider<SourceQualityTracker> sourceQualityTracker;
        public Provider<SubtitleTrackSelector> subtitleTrackSelector;
        public Provider<LiveEdgeService> liveEdgeService;
        public EventsDependencyProvider eventsDependencyProvider;
        public ExoDependencyProvider exoDependencyProvider;
        public NetworkDependencyProvider networkDependencyProvider;
        public PlayerStateDependencyProvider playerStateDependencyProvider;
        public Provider<PlaylistPlayer> playlistPlayer;
        public ContextDependencyProvider contextDependencyProvider;
        public Provider<AttributeParser> attributeParser;
        public Provider<ThumbnailManager> thumbnailManager;
        public Provider<ThumbnailFactoryHolder> thumbnailFactoryHolder;
        public Provider<DrmSessionManagerProvider> drmSessionManagerProvider;

        /**
         * Wires the playlist-scoped providers on top of the given player graph. The same ordering
         * rule applies as in the player graph: every field must be assigned before a later factory
         * reads it.
         */
        public PlaylistComponent(PlayerComponent playerComponent, ContextHolder contextHolder,
                PlaylistConfig playlistConfig) {
            this.playerComponent = playerComponent;
            // The playlist config is wrapped once, then used both by the playlist provider and,
            // through the stored field, by the source registry and the playlist player.
            ll.b_2 playlistConfigFactory = ll.c_2.a(playlistConfig);
            this.playlistConfig = (ll.c_2) playlistConfigFactory;
            // The playback store depends on this, and most of the graph below depends on the
            // playback store.
            playerPlaylistProvider = ll.a_2.a(new PlayerPlaylistProvider(playerComponent.config, playlistConfigFactory));
            playbackStore = ll.a_2.a(new PlaybackStoreFactory((Provider) playerComponent.playerStore,
                    (Provider) playerPlaylistProvider));
            sourceRegistry = ll.a_2.a(new SourceRegistryFactory((Provider) playerComponent.eventEmitter,
                    (Provider) playbackStore, this.playlistConfig));
            // This playlist-level repository is separate from the player graph's source
            // repository. The buffer level provider further down takes both of them.
            sourceRepository = ll.a_2.a(new PlaylistSourceRepositoryFactory((Provider) playbackStore,
                    (Provider) sourceRegistry));
            trackParametersResolver = ll.a_2.a(new DefaultTrackParametersResolverProvider(
                    (Provider) playerComponent.playerStore, (Provider) sourceRepository));
            // Mixes player-scoped inputs (context, config, track selector, ExoPlayer) with
            // playlist-scoped ones. The player-scoped inputs are shared by every playlist.
            sourceFactoryConfig = ll.a_2.a(SourceFactoryConfigFactory.create((Provider) playerComponent.eventEmitter,
                    playerComponent.context, playerComponent.config, (Provider) sourceRepository,
                    playerComponent.trackSelector, (Provider) trackParametersResolver,
                    (Provider) playerComponent.exoPlayer));
            bufferGuard = ll.a_2.a(new BufferGuardFactory((Provider) sourceRepository));
            playbackTimeProvider = ll.a_2.a(PlaybackTimeProviderFactory.create((Provider) playbackStore,
                    (Provider) playerComponent.exoPlayer, (Provider) playerComponent.systemClock,
                    playerComponent.scopeProvider, playerComponent.config));
            // The live time-shift controller needs the buffer guard and the playback time
            // provider, which are assigned just above. Playback control, the license store, the ad
            // providers and the playback service all read it.
            liveTimeShiftController = ll.a_2.a(LiveTimeShiftControllerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.playerEnvironment, bufferGuard, (Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.systemClock, (Provider) playbackTimeProvider));
            playerTimeTracker = ll.a_2.a(new PlayerTimeTrackerFactory((Provider) playbackStore,
                    (Provider) sourceRepository, (Provider) playerComponent.exoPlayer));
            timeChangedEventEmittingService = ll.a_2.a(new TimeChangedEventEmittingServiceFactory(
                    playerComponent.scopeProvider, (Provider) playbackStore, playerComponent.config,
                    (Provider) playerComponent.eventEmitter));
            timeShiftSeeker = ll.a_2.a(new TimeShiftSeekerFactory((Provider) playbackStore, (Provider) sourceRepository,
                    (Provider) liveTimeShiftController));
            timeShiftRange = ll.a_2.a(new TimeShiftRangeFactory((Provider) playbackStore));
            // Needs the time-shift seeker and range, which are assigned above. Playback control
            // wraps this controller together with the live time-shift controller.
            playbackController = ll.a_2.a(PlaybackControllerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.exoPlayer,
                    (Provider) sourceRepository, (Provider) timeShiftSeeker, (Provider) timeShiftRange));
            playbackControl = ll.a_2.a(new PlaybackControlFactory((Provider) playbackController,
                    (Provider) liveTimeShiftController));
            cueTracker = ll.a_2.a(new CueTrackerFactory((Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.exoPlayer));
            videoQualityRegistry = ll.a_2.a(VideoQualityRegistryFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.screenSizeProvider, (Provider) sourceRepository,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.exoPlayer,
                    playerComponent.trackSelector, (Provider) playerComponent.adaptiveTrackSelectionFactory,
                    playerComponent.handler));
            audioQualityTracker = ll.a_2.a(AudioQualityTrackerFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository, (Provider) playerComponent.playerEnvironment,
                    (Provider) playerComponent.exoPlayer, playerComponent.trackSelector,
                    (Provider) playerComponent.adaptiveTrackSelectionFactory, playerComponent.handler));
            adRequestFactory = ll.a_2.a(new AdRequestFactoryProvider((Provider) playerComponent.eventEmitter));
            // Receives playbackControl as a field, so playbackControl must already be assigned
            // here.
            licenseStore = ll.a_2.a(LicenseStoreFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) liveTimeShiftController, (Provider) playbackStore, playerComponent.scopeProvider,
                    playbackControl, playerComponent.handler));
            adsConfigHolder = ll.a_2.a(new AdsConfigHolderFactory(playerComponent.config));
            adItemStateManager = ll.a_2.a(new AdItemStateManagerFactory(playerComponent.scopeProvider));
            adItemHolder = ll.a_2.a(new AdItemHolderFactory(playerComponent.scopeProvider,
                    (Provider) playerComponent.eventEmitter, (Provider) adItemStateManager));
            adHandlerRegistry = ll.a_2.a(AdHandlerRegistryFactory.InstanceHolder.INSTANCE);
            // The ad component holder reads the live time-shift controller, playback control and
            // the ad item providers. All of them must be built before this call.
            adComponentHolder = ll.a_2.a(AdComponentHolderFactory.create(playerComponent.handlerClockFactory,
                    playerComponent.scopeProvider, playerComponent.context, (Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, playerComponent.config, adsConfigHolder,
                    (Provider) liveTimeShiftController, playbackControl, playerComponent.adViewGroupHolder,
                    (Provider) adItemStateManager, (Provider) adItemHolder, (Provider) adHandlerRegistry));
            multiSourceAdFactory = ll.a_2.a(new MultiSourceAdFactoryProvider((Provider) playerComponent.eventEmitter,
                    (Provider) licenseStore, (Provider) adComponentHolder));
            adPlaybackManager = ll.a_2.a(AdPlaybackManagerProvider.create(playerComponent.scopeProvider,
                    playerComponent.context, (Provider) playbackStore, (Provider) playerComponent.eventEmitter,
                    playerComponent.config, (Provider) liveTimeShiftController, (Provider) adRequestFactory,
                    playerComponent.adViewGroupHolder, (Provider) multiSourceAdFactory));
            configValidator = ll.a_2.a(new AdConfigValidatorFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) adPlaybackManager));
            trackQualityProcessor = ll.a_2.a(new TrackQualityProcessorFactory((Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.systemClock));
            errorHandler = ll.a_2.a(new ErrorHandlerFactory((Provider) playerComponent.errorReporter,
                    (Provider) playerComponent.exoPlayer, (Provider) sourceRepository));
            timeServiceLowLatencyApi = ll.a_2.a(new TimeServiceLowLatencyApiFactory(
                    (Provider) liveTimeShiftController));
            vrController = ll.a_2.a(VrControllerFactory.create((Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository, (Provider) playerComponent.drmCache,
                    (Provider) playerComponent.orientationHandler, playerComponent.vrRendererHolder));
            // The playback service aggregates the providers built so far. If you add an input,
            // assign it before this line.
            playerImpl = ll.a_2.a(PlaybackServiceFactory.create((Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) playerComponent.playerEnvironment,
                    (Provider) liveTimeShiftController, (Provider) playerTimeTracker, timeChangedEventEmittingService,
                    playbackControl, (Provider) cueTracker, (Provider) videoQualityRegistry,
                    (Provider) audioQualityTracker, (Provider) adPlaybackManager, configValidator,
                    (Provider) trackQualityProcessor, errorHandler, (Provider) timeServiceLowLatencyApi,
                    (Provider) vrController, (Provider) playerComponent.orientationHandler,
                    playerComponent.trackSelector, (Provider) playerComponent.exoPlayer));
            impressionService = ll.a_2.a(ImpressionServiceFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, playerComponent.licenseKey,
                    (Provider) playerComponent.playerEnvironment, playerComponent.sharedPreferences,
                    (Provider) playerComponent.networkRequestSender, (Provider) playerComponent.systemClock));
            sensorSource = ll.a_2.a(new SensorSourceFactory((Provider) playbackStore,
                    (Provider) playerComponent.exoPlayer, (Provider) playerComponent.eventEmitter,
                    (Provider) sourceRepository));
            playbackStateTracker = ll.a_2.a(new PlaybackStateTrackerFactory((Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) playerComponent.exoPlayer));
            // These dependency providers are built directly from the shared context holder and are
            // not wrapped like the others. All of them reference the same holder passed into this
            // graph.
            optionalDependencyProvider = new OptionalDependencyProvider(contextHolder);
            playbackDependencyProvider = new PlaybackDependencyProvider(contextHolder);
            playbackTimeTranslator = ll.a_2.a(new PlaybackTimeTranslatorFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerTimeTracker, playbackDependencyProvider));
            playbackStateProcessor = ll.a_2.a(PlaybackStateProcessorFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, playbackControl,
                    optionalDependencyProvider, (Provider) playbackTimeTranslator));
            playbackTimelineUpdater = ll.a_2.a(PlaybackTimelineUpdaterFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, (Provider) sourceRepository,
                    (Provider) playerComponent.exoPlayer, (Provider) playbackTimeTranslator));
            listenerDependencyProvider = new ListenerDependencyProvider(contextHolder);
            sensorController = ll.a_2.a(SensorControllerFactory.create((Provider) playbackStore,
                    (Provider) sourceRegistry, (Provider) sourceRepository, (Provider) playerComponent.eventEmitter,
                    sourceFactoryConfig, listenerDependencyProvider, playbackControl, optionalDependencyProvider));
            // The first argument is the playlist's repository and the second is the player's.
            // Swapping them would still compile, because both are cast to raw Provider.
            bufferLevelProvider = ll.a_2.a(new BufferLevelProviderFactory((Provider) sourceRepository,
                    (Provider) playerComponent.sourceRepository));
            bufferController = ll.a_2.a(new BufferControllerFactory(playerComponent.scopeProvider,
                    (Provider) playbackStore, playerComponent.loadControl));
            metadataService = ll.a_2.a(MetadataServiceFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) playerComponent.eventEmitter, (Provider) sourceRepository,
                    (Provider) playerComponent.exoPlayer));
            mediaSourceRegistry = ll.a_2.a(new MediaSourceRegistryFactory((Provider) playbackStore,
                    (Provider) sourceRepository, (Provider) playerComponent.exoPlayer));
            sourceQualityTracker = ll.a_2.a(SourceQualityTrackerFactory.create(playerComponent.scopeProvider,
                    (Provider) playbackStore, (Provider) sourceRepository, (Provider) playerComponent.eventEmitter,
                    (Provider) playerComponent.exoPlayer));
            subtitleTrackSelector = ll.a_2.a(new SubtitleTrackSelectorFactory((Provider) playbackStore,
                    playerComponent.scopeProvider, (Provider) cueTracker));
            liveEdgeService = ll.a_2.a(LiveEdgeServiceFactory.create((Provider) playbackStore,
                    (Provider) sourceRepository, playerComponent.scopeProvider, (Provider) timeShiftSeeker,
                    (Provider) timeShiftRange, (Provider) playbackTimeProvider));
            eventsDependencyProvider = new EventsDependencyProvider(contextHolder);
            exoDependencyProvider = new ExoDependencyProvider(contextHolder);
            networkDependencyProvider = new NetworkDependencyProvider(contextHolder);
            playerStateDependencyProvider = new PlayerStateDependencyProvider(contextHolder);
            // The playlist player depends on nearly every provider above, including the four
            // dependency providers created just before it.
            playlistPlayer = ll.a_2.a(PlaylistPlayerFactory.create(this.playlistConfig, (Provider) playbackStore,
                    (Provider) playerComponent.eventEmitter, (Provider) sourceRegistry, (Provider) sourceRepository,
                    sourceFactoryConfig, playerImpl, (Provider) impressionService, (Provider) sensorSource,
                    playbackStateTracker, playbackStateProcessor, playbackTimelineUpdater, (Provider) sensorController,
                    (Provider) bufferLevelProvider, bufferController, (Provider) metadataService, mediaSourceRegistry,
                    sourceQualityTracker, subtitleTrackSelector, (Provider) playbackTimeTranslator,
                    (Provider) liveEdgeService, playerComponent.castRemoteControl, listenerDependencyProvider,
                    eventsDependencyProvider, exoDependencyProvider, networkDependencyProvider,
                    playerStateDependencyProvider));
            // Created after the playlist player and not passed to it. Only the source graphs read
            // it, through the bundle.
            contextDependencyProvider = new ContextDependencyProvider(contextHolder);
            attributeParser = ll.a_2.a(AttributeParserFactory.InstanceHolder.INSTANCE);
            thumbnailManager = ll.a_2.a(ThumbnailManagerFactory.InstanceHolder.INSTANCE);
            thumbnailFactoryHolder = ll.a_2.a(new ThumbnailFactoryHolderFactory((Provider) thumbnailManager));
            // Uses the player-scoped session manager cache, so every playlist shares that cache.
            drmSessionManagerProvider = ll.a_2.a(new DrmSessionManagerProviderFactory(
                    playerComponent.drmSessionManagerCache, playerComponent.context,
                    (Provider) playerComponent.playerEnvironment, (Provider) playerComponent.eventEmitter));
        }

        @Override
        public final PlaylistSource.Factory getSourceFactory() {
            // Each call makes a new source factory bound to this playlist and its parent player.
            return new SourceComponentFactory(playerComponent, playlistComponent);
        }

        @Override
        public final TrackRegistry getPlaybackController() {
            // Returns the source registry instance, exposed through this method name.
            return sourceRegistry.get();
        }

        @Override
        public final PlayerApi getPlaylistState() {
            // Returns the playlist player instance, exposed through this method name.
            return playlistPlayer.get();
        }
    }

    // Source-scoped dependency graph.
    public static final class SourceComponent implements PlaylistSource {
        public ll.c_2 sourceId;
        public Provider<SourceScopedState> sourceState;
        public Provider<SourceStore> sourceStore;
        public Provider<SourceEventEmitter> sourceEventEmitter;
        public Provider<SourceTimeService> sourceTimeService;
        public Provider<SourceLoader> sourceLoader;
        public Provider<TrackMetadataParser> trackMetadataParser;
        public Provider<SourceErrorReporter> sourceErrorReporter;
        public Provider<SourceQualityProcessor> sourceQualityProcessor;
        public Provider<TrackIdProvider> trackIdProvider;
        public Provider<SubtitleTrackMapper> subtitleTrackMapper;
        public Provider<AudioTrackMapper> audioTrackMapper;
        public Provider<com.bitmovin.player.core.video.VideoTrackFilter> videoTrackFilter;
        public Provider<com.bitmovin.player.core.video.VideoTrackMapper> videoTrackMapper;
        public Provider<TrackMapper> trackMapper;
        public Provider<DataSourceFactoryProvider> dataSourceFactoryProvider;
        public Provider<LoadControlConfigurator> loadControlConfigurator;
        public Provider<SourceBufferController> sourceBufferController;
        public Provider<TrackSelectionState> trackSelectionState;
        public Provider<MediaSourceCreator> mediaSourceCreator;
        public Provider<ThumbnailParser> thumbnailParser;
        public Provider<ThumbnailLoader> thumbnailLoader;
        public Provider<WebvttDecoder> webvttDecoder;
        public Provider<com.bitmovin.player.core.webvtt.WebvttParser> webvttParser;
        public Provider<com.bitmovin.player.core.webvtt.WebvttThumbnailParser> webvttThumbnailParser;
        public Provider<ImageTileLoader> imageTileLoader;
        public Provider<BaseUrlExclusionList> baseUrlExclusionList;
        public Provider<BaseUrlExclusionHandler> baseUrlExclusionHandler;
        public Provider<ThumbnailService> thumbnailService;
        public Provider<EventChannel<MetadataEvent>> emsgChannel;
        public Provider<EventChannel<MetadataEvent>> dateRangeChannel;
        public Provider<EventChannel<MetadataEvent>> id3Channel;
        public Provider<EventChannelRouter<MetadataEvent>> metadataChannelRouter;
        public Provider<LoadingBandwidthEstimator> loadingBandwidthEstimator;
        public Provider<DataSourceBuilder> dataSourceBuilder;
        public Provider<SourceLoadErrorPolicy> sourceLoadErrorPolicy;
        public Provider<TrackChangeEmitter> trackChangeEmitter;
        public Provider<MediaSourceLoader> mediaSourceLoader;
        public Provider<VideoQualityEventEmitter> videoQualityEventEmitter;
        public Provider<Id3MetadataTranslator> id3MetadataTranslator;
        public Provider<EmsgMetadataTranslator> emsgMetadataTranslator;
        public Provider<DateRangeTagParser> dateRangeTagParser;
        public Provider<DateRangeDurationResolver> dateRangeDurationResolver;
        public Provider<DateRangeMetadataParser> dateRangeMetadataParser;
        public Provider<DateRangeMetadataTranslator> dateRangeMetadataTranslator;
        public Provider<SourceTimeTracker> sourceTimeTracker;
        public Provider<SourceDrmSessionHandler> sourceDrmSessionHandler;
        public Provider<MediaSourceProvider> mediaSourceProvider;
        public Provider<SourceLoadControl> sourceLoadControl;
        public Provider<BufferLevelTracker> bufferLevelTracker;
        public Provider<TrackChangeTracker> trackChangeTracker;
        public Provider<TrackUpdater> trackUpdater;
        public Provider<VideoQualitySelector> videoQualitySelector;
        public Provider<SubtitleEventEmitter> subtitleEventEmitter;
        public Provider<SubtitleTrackChangeHandler> subtitleTrackChangeHandler;
        public Provider<SubtitleCueProcessor> subtitleCueProcessor;
        public Provider<com.bitmovin.player.core.video.VideoTrackEventEmitter> videoTrackEventEmitter;
        public Provider<com.bitmovin.player.core.video.VideoQualityChangeEmitter> videoQualityChangeEmitter;
        public Provider<com.bitmovin.player.core.video.VideoTrackSelectorService> videoTrackSelectorService;
        public Provider<AudioTrackEventEmitter> audioTrackEventEmitter;
        public Provider<SourceBundle> sourceBundle;

        /**
         * Builds one graph per source. Providers here are scoped to a single source id and
         * listener, while the store, repository and player parts come from the parent graphs.
         */
        public SourceComponent(PlayerComponent playerComponent, PlaylistComponent playlistComponent, String sourceId,
                EventListener2 eventListener) {
            ll.b_2 sourceIdFactory = ll.c_2.a(sourceId);
            this.sourceId = (ll.c_2) sourceIdFactory;
            // The source-scoped state is keyed by the id. The source store combines it with the
            // playlist's playback store.
            sourceState = ll.a_2.a(new SourceScopedStateFactory(sourceIdFactory));
            sourceStore = ll.a_2.a(new SourceStoreFactory((Provider) playlistComponent.playbackStore,
                    (Provider) sourceState));
            ll.b_2 eventListenerFactory = ll.c_2.a(eventListener);
            // Per-source events go to the given listener and also to the player-wide emitter.
            sourceEventEmitter = ll.a_2.a(new SourceEventEmitterFactory(eventListenerFactory,
                    (Provider) playerComponent.eventEmitter));
            sourceTimeService = ll.a_2.a(new SourceTimeServiceFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, (Provider) sourceEventEmitter));
            // Several providers here receive sourceEventEmitter without a cast. It must be
            // assigned before each of those calls, or they receive null.
            sourceLoader = ll.a_2.a(new SourceLoaderFactory(this.sourceId, sourceEventEmitter, (Provider) sourceStore,
                    (Provider) playlistComponent.sourceRepository));
            trackMetadataParser = ll.a_2.a(new TrackMetadataParserFactory((Provider) playerComponent.playerEnvironment));
            sourceErrorReporter = ll.a_2.a(new SourceErrorReporterFactory(playerComponent.context, sourceEventEmitter));
            sourceQualityProcessor = ll.a_2.a(new SourceQualityProcessorFactory(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackMetadataParser,
                    (Provider) sourceErrorReporter));
            trackIdProvider = ll.a_2.a(TrackIdProviderFactory.InstanceHolder.INSTANCE);
            subtitleTrackMapper = ll.a_2.a(new SubtitleTrackMapperFactory(playerComponent.config, this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackIdProvider));
            audioTrackMapper = ll.a_2.a(new AudioTrackMapperFactory(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) trackMetadataParser,
                    (Provider) sourceErrorReporter));
            videoTrackFilter = ll.a_2.a(com.bitmovin.player.core.video.VideoTrackFilterFactory.InstanceHolder.INSTANCE);
            // The video mapper needs the audio mapper and the video filter, so both are assigned
            // above it.
            videoTrackMapper = ll.a_2.a(com.bitmovin.player.core.video.VideoTrackMapperFactory.create(this.sourceId,
                    (Provider) playlistComponent.sourceRepository, (Provider) audioTrackMapper,
                    (Provider) sourceErrorReporter, (Provider) videoTrackFilter));
            trackMapper = ll.a_2.a(TrackMapperFactory.create(this.sourceId, (Provider) sourceStore,
                    (Provider) sourceQualityProcessor, (Provider) subtitleTrackMapper, (Provider) videoTrackMapper,
                    sourceEventEmitter));
            dataSourceFactoryProvider = ll.a_2.a(new DataSourceFactoryProviderFactory(
                    (Provider) playerComponent.playerEnvironment));
            loadControlConfigurator = ll.a_2.a(new LoadControlConfiguratorFactory(this.sourceId,
                    (Provider) sourceStore, (Provider) dataSourceFactoryProvider));
            sourceBufferController = ll.a_2.a(SourceBufferControllerFactory.create(this.sourceId,
                    (Provider) sourceStore, playerComponent.scopeProvider, (Provider) loadControlConfigurator,
                    (Provider) playerComponent.exoPlayer, sourceEventEmitter, playerComponent.handlerClockFactory));
            trackSelectionState = ll.a_2.a(new TrackSelectionStateFactory(this.sourceId, (Provider) sourceStore,
                    (Provider) videoTrackFilter));
            // Needs the loader, track mapper, buffer controller and selection state built above.
            // The media source loader and the bundle both depend on it.
            mediaSourceCreator = ll.a_2.a(MediaSourceCreatorFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, (Provider) playerComponent.exoPlayer,
                    (Provider) sourceLoader, (Provider) trackMapper, (Provider) sourceBufferController,
                    (Provider) trackSelectionState, playerComponent.trackSelector, sourceEventEmitter));
            thumbnailParser = ll.a_2.a(ThumbnailParserFactory.InstanceHolder.INSTANCE);
            thumbnailLoader = ll.a_2.a(new ThumbnailLoaderFactory(playerComponent.assetManager,
                    playerComponent.scopeProvider));
            webvttDecoder = ll.a_2.a(WebvttDecoderFactory.InstanceHolder.INSTANCE);
            webvttParser = ll.a_2.a(new com.bitmovin.player.core.webvtt.WebvttParserFactory((Provider) webvttDecoder));
            webvttThumbnailParser = ll.a_2.a(new com.bitmovin.player.core.webvtt.WebvttThumbnailParserFactory(
                    (Provider) thumbnailLoader, (Provider) webvttParser, (Provider) sourceErrorReporter));
            imageTileLoader = ll.a_2.a(new ImageTileLoaderFactory(playerComponent.scopeProvider,
                    (Provider) thumbnailLoader, (Provider) sourceErrorReporter,
                    (Provider) playlistComponent.attributeParser));
            // The same exclusion list provider goes to the exclusion handler and to the data
            // source builder, so both work from one list.
            baseUrlExclusionList = ll.a_2.a(BaseUrlExclusionListProvider.InstanceHolder.INSTANCE);
            baseUrlExclusionHandler = ll.a_2.a(new BaseUrlExclusionHandlerFactory((Provider) baseUrlExclusionList));
            thumbnailService = ll.a_2.a(ThumbnailServiceFactory.create(this.sourceId, playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter, (Provider) playlistComponent.sourceRepository,
                    playerComponent.config, (Provider) playerComponent.exoPlayer,
                    (Provider) playerComponent.screenSizeProvider, (Provider) sourceErrorReporter,
                    (Provider) thumbnailParser, webvttThumbnailParser, imageTileLoader,
                    playlistComponent.thumbnailFactoryHolder, (Provider) playlistComponent.attributeParser,
                    (Provider) baseUrlExclusionHandler));
            // Each channel is passed to its own translator and also to the router. The router
            // therefore sees the same channels the translators use.
            emsgChannel = ll.a_2.a(EmsgChannelFactory.InstanceHolder.INSTANCE);
            dateRangeChannel = ll.a_2.a(DateRangeChannelFactory.InstanceHolder.INSTANCE);
            id3Channel = ll.a_2.a(Id3ChannelFactory.InstanceHolder.INSTANCE);
            metadataChannelRouter = ll.a_2.a(new MetadataChannelRouterFactory(emsgChannel, dateRangeChannel,
                    (Provider) id3Channel));
            loadingBandwidthEstimator = ll.a_2.a(new LoadingBandwidthEstimatorFactory(playerComponent.context,
                    (Provider) playerComponent.playerEnvironment, playerComponent.bandwidthMeter));
            dataSourceBuilder = ll.a_2.a(DataSourceBuilderFactory.create((Provider) playerComponent.playerEnvironment,
                    (Provider) playerComponent.playerSessionHolder, dataSourceFactoryProvider, baseUrlExclusionList,
                    sourceEventEmitter));
            sourceLoadErrorPolicy = ll.a_2.a(new SourceLoadErrorPolicyFactory((Provider) sourceErrorReporter,
                    (Provider) playerComponent.exoPlayer));
            trackChangeEmitter = ll.a_2.a(new TrackChangeEmitterFactory(this.sourceId, (Provider) sourceStore,
                    sourceEventEmitter));
            mediaSourceLoader = ll.a_2.a(MediaSourceLoaderFactory.create(this.sourceId, playerComponent.config,
                    playerComponent.handler, (Provider) playlistComponent.sourceRepository,
                    (Provider) mediaSourceCreator, (Provider) loadingBandwidthEstimator, (Provider) dataSourceBuilder,
                    (Provider) sourceLoadErrorPolicy, (Provider) trackChangeEmitter));
            videoQualityEventEmitter = ll.a_2.a(new VideoQualityEventEmitterFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter));
            id3MetadataTranslator = ll.a_2.a(Id3MetadataTranslatorFactory.create(playerComponent.scopeProvider,
                    this.sourceId, (Provider) sourceStore, sourceEventEmitter, (Provider) playerComponent.exoPlayer,
                    id3Channel));
            emsgMetadataTranslator = ll.a_2.a(EmsgMetadataTranslatorFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer, emsgChannel));
            dateRangeTagParser = ll.a_2.a(new DateRangeTagParserFactory((Provider) playlistComponent.attributeParser));
            dateRangeDurationResolver = ll.a_2.a(DateRangeDurationResolverFactory.InstanceHolder.INSTANCE);
            dateRangeMetadataParser = ll.a_2.a(new DateRangeMetadataParserFactory((Provider) dateRangeTagParser,
                    (Provider) dateRangeDurationResolver));
            dateRangeMetadataTranslator = ll.a_2.a(DateRangeMetadataTranslatorFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer, dateRangeChannel, (Provider) dateRangeMetadataParser,
                    (Provider) sourceErrorReporter));
            sourceTimeTracker = ll.a_2.a(new SourceTimeTrackerFactory(this.sourceId, (Provider) sourceStore,
                    sourceEventEmitter, (Provider) playerComponent.exoPlayer));
            sourceDrmSessionHandler = ll.a_2.a(SourceDrmSessionHandlerFactory.create(this.sourceId,
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter,
                    (Provider) playerComponent.exoPlayer));
            // Uses the playlist-scoped DRM session manager provider. That provider is backed by
            // the player-wide cache.
            mediaSourceProvider = ll.a_2.a(MediaSourceProviderFactory.create(this.sourceId, playerComponent.config,
                    (Provider) playlistComponent.playbackStore, (Provider) playlistComponent.sourceRepository,
                    (Provider) playlistComponent.drmSessionManagerProvider, sourceEventEmitter));
            // Uses the player-wide load control, so every source shares that one load control.
            sourceLoadControl = ll.a_2.a(new SourceLoadControlFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.loadControl));
            bufferLevelTracker = ll.a_2.a(new BufferLevelTrackerFactory((Provider) sourceStore,
                    (Provider) sourceLoadControl));
            trackChangeTracker = ll.a_2.a(new TrackChangeTrackerFactory(this.sourceId, (Provider) sourceStore));
            trackUpdater = ll.a_2.a(new TrackUpdaterFactory(this.sourceId, (Provider) sourceStore,
                    (Provider) trackMapper, (Provider) playerComponent.exoPlayer));
            videoQualitySelector = ll.a_2.a(new VideoQualitySelectorFactory((Provider) sourceStore, sourceEventEmitter,
                    playerComponent.trackSelector, playerComponent.scopeProvider));
            subtitleEventEmitter = ll.a_2.a(new SubtitleEventEmitterFactory(playerComponent.scopeProvider,
                    (Provider) sourceStore, sourceEventEmitter));
            subtitleTrackChangeHandler = ll.a_2.a(new SubtitleTrackChangeHandlerFactory((Provider) sourceStore,
                    sourceEventEmitter, playerComponent.trackSelector, playerComponent.scopeProvider));
            subtitleCueProcessor = ll.a_2.a(new SubtitleCueProcessorFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.scopeProvider));
            videoTrackEventEmitter = ll.a_2.a(new com.bitmovin.player.core.video.VideoTrackEventEmitterFactory(
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter));
            videoQualityChangeEmitter = ll.a_2.a(new com.bitmovin.player.core.video.VideoQualityChangeEmitterFactory(
                    playerComponent.scopeProvider, (Provider) sourceStore, sourceEventEmitter));
            videoTrackSelectorService = ll.a_2.a(new com.bitmovin.player.core.video.VideoTrackSelectorServiceFactory(
                    (Provider) sourceStore, playerComponent.trackSelector, playerComponent.scopeProvider));
            audioTrackEventEmitter = ll.a_2.a(new AudioTrackEventEmitterFactory(this.sourceId, (Provider) sourceStore,
                    playerComponent.scopeProvider));
            // The bundle collects the per-source providers. Everything passed here must be
            // assigned above this line; a later field would be passed as null.
            sourceBundle = ll.a_2.a(SourceBundleFactory.create((Provider) playerComponent.exoPlayer,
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
            // Returns the source bundle, exposed through this method name.
            return sourceBundle.get();
        }
    }

    /**
     * Creates source graphs for one fixed player graph and playlist graph.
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
            // A null id or listener throws NullPointerException here, before any graph is built.
            Objects.requireNonNull(sourceId);
            Objects.requireNonNull(eventListener);
            // A new graph is built for every call. Calling twice with the same id gives two
            // independent source-scoped sets of objects.
            return new SourceComponent(playerComponent, playlistComponent, sourceId, eventListener);
        }
    }

    /**
     * Creates playlist graphs on top of one player graph.
     */
    public static final class PlaylistComponentFactory implements PlaylistSourceModule.Factory {
        public final PlayerComponent playerComponent;

        public PlaylistComponentFactory(PlayerComponent playerComponent) {
            this.playerComponent = playerComponent;
        }

        @Override
        public final PlaylistModule create(PlaylistConfig playlistConfig) {
            // Each playlist gets a fresh context holder. Its dependency providers therefore never
            // share a holder with another playlist.
            return new PlaylistComponent(playerComponent, new ContextHolder(), playlistConfig);
        }
    }
}
