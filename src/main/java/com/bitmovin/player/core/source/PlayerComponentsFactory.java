/*
 * Holds thirty javax.inject Providers. On each get call it asks every one for an instance and
 * passes them, in constructor order, to a new SourceBundle. The fields are declared in a different
 * order from the constructor and the SourceBundle arguments, so each field comment gives its
 * argument position. Because every call re-invokes all the providers, whether get hands out fresh
 * or shared components depends on how each Provider is scoped. create is a static alternative to
 * the constructor and takes the same parameter order.
 */
package com.bitmovin.player.core.source;

import javax.inject.Provider;

public final class PlayerComponentsFactory implements ll.b_2 {
    /**
     * Supplies the DownloadQualityListener, which is argument 18 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.analytics.DownloadQualityListener> cacheService;
    /**
     * Supplies the DvrTimelineListener, which is argument 13 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.cast2.DvrTimelineListener> playbackTimeProvider;
    /**
     * Supplies the TrackSelectionCallback2, which is argument 19 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.analytics.TrackSelectionCallback2> analyticsService;
    /**
     * Supplies the PlayerEngine, which is the first argument of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.playback2.PlayerEngine> exoPlayer;
    /**
     * Supplies the ThumbnailProvider, which is argument 6 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.thumbnail.ThumbnailProvider> subtitleService;
    /**
     * Supplies the AvailableSubtitleTrackProcessor, which is argument 22 of the constructor,
     * create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor> textTrackService;
    /**
     * Supplies the CastStore, which is argument 3 of the constructor, create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.cast.CastStore> sourceLoader;
    /**
     * Supplies the SelectedSubtitleTrackProcessor, which is argument 23 of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor> textTrackStore;
    /**
     * Supplies the MediaSourceProvider, which is argument 8 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.source2.MediaSourceProvider> adService;
    /**
     * Supplies the AutoPreferredAudioQualityProcessor, which is argument 29 of the constructor,
     * create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor> trackSelector;
    /**
     * Supplies the MediaSourceListener, which is argument 5 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.mediasource.MediaSourceListener> playbackService;
    /**
     * Supplies the SourceEventListener, which is the last argument (30) of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.errors.SourceEventListener> vrApi;
    /**
     * Supplies the DrmService, which is argument 14 of the constructor, create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.drm2.DrmService> vrService;
    /**
     * Supplies the SourceStore2, which is argument 2 of the constructor, create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.sourceactions.SourceStore2> stateStore;
    /**
     * Supplies the SourceTrackListener, which is argument 20 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.analytics.SourceTrackListener> licenseService;
    /**
     * Supplies the DurationProcessor, which is argument 4 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.cast2.DurationProcessor> timeService;
    /**
     * Supplies the DateRangeSession, which is argument 12 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.hlsdaterange.DateRangeSession> frameRateService;
    /**
     * Supplies the AvailableAudioProcessor, which is argument 26 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.audio.AvailableAudioProcessor> eventEmitterFactory;
    /**
     * Supplies the SelectedAudioProcessor, which is argument 27 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.audio.SelectedAudioProcessor> errorTranslator;
    /**
     * Supplies the PreferredAudioProcessor, which is argument 28 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.audio.PreferredAudioProcessor> lowLatencyService;
    /**
     * Supplies the MetadataTranslator, which is argument 11 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.metadata.MetadataTranslator> qualityRegistry;
    /**
     * Supplies the LoaderFactory, which is argument 16 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.mediasource.LoaderFactory> drmService;
    /**
     * Supplies the AudioTrackIdStorage, which is argument 25 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.audio.AudioTrackIdStorage> metadataService;
    /**
     * Supplies the SessionDrmManagerProvider, which is argument 15 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.mediasource.SessionDrmManagerProvider> playbackClock;
    /**
     * Supplies the CueScheduler of MetadataHolder, which is argument 7 of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.source3.CueScheduler<com.bitmovin.player.core.metadata.MetadataHolder>> trackQueue;
    /**
     * Supplies the AvailableVideoQualityProcessor, which is argument 9 of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> videoQualityService;
    /**
     * Supplies the DashEventStreamMetadataTranslator, which is argument 10 of the constructor,
     * create and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> audioQualityService;
    /**
     * Supplies the BufferLevelProvider, which is argument 17 of the constructor, create and
     * SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.buffer.BufferLevelProvider> networkService;
    /**
     * Supplies the ForcedSubtitleTrackProcessor, which is argument 24 of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor> subtitleRenderer;
    /**
     * Supplies the SelectedVideoQualityProcessor, which is argument 21 of the constructor, create
     * and SourceBundle.
     */
    public final Provider<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> videoQualityObserver;

    /**
     * Only stores the providers. None is called or checked here, so a null provider fails only
     * when get runs.
     */
    public PlayerComponentsFactory(
            Provider<com.bitmovin.player.core.playback2.PlayerEngine> exoPlayer,
            Provider<com.bitmovin.player.core.sourceactions.SourceStore2> stateStore,
            Provider<com.bitmovin.player.core.cast.CastStore> sourceLoader,
            Provider<com.bitmovin.player.core.cast2.DurationProcessor> timeService,
            Provider<com.bitmovin.player.core.mediasource.MediaSourceListener> playbackService,
            Provider<com.bitmovin.player.core.thumbnail.ThumbnailProvider> subtitleService,
            Provider<com.bitmovin.player.core.source3.CueScheduler<com.bitmovin.player.core.metadata.MetadataHolder>> trackQueue,
            Provider<com.bitmovin.player.core.source2.MediaSourceProvider> adService,
            Provider<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> videoQualityService,
            Provider<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> audioQualityService,
            Provider<com.bitmovin.player.core.metadata.MetadataTranslator> qualityRegistry,
            Provider<com.bitmovin.player.core.hlsdaterange.DateRangeSession> frameRateService,
            Provider<com.bitmovin.player.core.cast2.DvrTimelineListener> playbackTimeProvider,
            Provider<com.bitmovin.player.core.drm2.DrmService> vrService,
            Provider<com.bitmovin.player.core.mediasource.SessionDrmManagerProvider> playbackClock,
            Provider<com.bitmovin.player.core.mediasource.LoaderFactory> drmService,
            Provider<com.bitmovin.player.core.buffer.BufferLevelProvider> networkService,
            Provider<com.bitmovin.player.core.analytics.DownloadQualityListener> cacheService,
            Provider<com.bitmovin.player.core.analytics.TrackSelectionCallback2> analyticsService,
            Provider<com.bitmovin.player.core.analytics.SourceTrackListener> licenseService,
            Provider<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> videoQualityObserver,
            Provider<com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor> textTrackService,
            Provider<com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor> textTrackStore,
            Provider<com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor> subtitleRenderer,
            Provider<com.bitmovin.player.core.audio.AudioTrackIdStorage> metadataService,
            Provider<com.bitmovin.player.core.audio.AvailableAudioProcessor> eventEmitterFactory,
            Provider<com.bitmovin.player.core.audio.SelectedAudioProcessor> errorTranslator,
            Provider<com.bitmovin.player.core.audio.PreferredAudioProcessor> lowLatencyService,
            Provider<com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor> trackSelector,
            Provider<com.bitmovin.player.core.errors.SourceEventListener> vrApi) {
        this.exoPlayer = exoPlayer;
        this.stateStore = stateStore;
        this.sourceLoader = sourceLoader;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.subtitleService = subtitleService;
        this.trackQueue = trackQueue;
        this.adService = adService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.qualityRegistry = qualityRegistry;
        this.frameRateService = frameRateService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.vrService = vrService;
        this.playbackClock = playbackClock;
        this.drmService = drmService;
        this.networkService = networkService;
        this.cacheService = cacheService;
        this.analyticsService = analyticsService;
        this.licenseService = licenseService;
        this.videoQualityObserver = videoQualityObserver;
        this.textTrackService = textTrackService;
        this.textTrackStore = textTrackStore;
        this.subtitleRenderer = subtitleRenderer;
        this.metadataService = metadataService;
        this.eventEmitterFactory = eventEmitterFactory;
        this.errorTranslator = errorTranslator;
        this.lowLatencyService = lowLatencyService;
        this.trackSelector = trackSelector;
        this.vrApi = vrApi;
    }

    /**
     * Each call asks all thirty providers in turn, in the order SourceBundle takes its arguments.
     * If one provider throws, the providers after it are not called and no bundle is built.
     */
    @Override
    public Object get() {
        return new SourceBundle(
                exoPlayer.get(),
                stateStore.get(),
                sourceLoader.get(),
                timeService.get(),
                playbackService.get(),
                subtitleService.get(),
                trackQueue.get(),
                adService.get(),
                videoQualityService.get(),
                audioQualityService.get(),
                qualityRegistry.get(),
                frameRateService.get(),
                playbackTimeProvider.get(),
                vrService.get(),
                playbackClock.get(),
                drmService.get(),
                networkService.get(),
                cacheService.get(),
                analyticsService.get(),
                licenseService.get(),
                videoQualityObserver.get(),
                textTrackService.get(),
                textTrackStore.get(),
                subtitleRenderer.get(),
                metadataService.get(),
                eventEmitterFactory.get(),
                errorTranslator.get(),
                lowLatencyService.get(),
                trackSelector.get(),
                vrApi.get()
        );
    }

    /**
     * Static factory that does the same as calling the constructor. Callers must keep the same
     * parameter order.
     */
    public static PlayerComponentsFactory create(
            Provider<com.bitmovin.player.core.playback2.PlayerEngine> exoPlayer,
            Provider<com.bitmovin.player.core.sourceactions.SourceStore2> stateStore,
            Provider<com.bitmovin.player.core.cast.CastStore> sourceLoader,
            Provider<com.bitmovin.player.core.cast2.DurationProcessor> timeService,
            Provider<com.bitmovin.player.core.mediasource.MediaSourceListener> playbackService,
            Provider<com.bitmovin.player.core.thumbnail.ThumbnailProvider> subtitleService,
            Provider<com.bitmovin.player.core.source3.CueScheduler<com.bitmovin.player.core.metadata.MetadataHolder>> trackQueue,
            Provider<com.bitmovin.player.core.source2.MediaSourceProvider> adService,
            Provider<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> videoQualityService,
            Provider<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> audioQualityService,
            Provider<com.bitmovin.player.core.metadata.MetadataTranslator> qualityRegistry,
            Provider<com.bitmovin.player.core.hlsdaterange.DateRangeSession> frameRateService,
            Provider<com.bitmovin.player.core.cast2.DvrTimelineListener> playbackTimeProvider,
            Provider<com.bitmovin.player.core.drm2.DrmService> vrService,
            Provider<com.bitmovin.player.core.mediasource.SessionDrmManagerProvider> playbackClock,
            Provider<com.bitmovin.player.core.mediasource.LoaderFactory> drmService,
            Provider<com.bitmovin.player.core.buffer.BufferLevelProvider> networkService,
            Provider<com.bitmovin.player.core.analytics.DownloadQualityListener> cacheService,
            Provider<com.bitmovin.player.core.analytics.TrackSelectionCallback2> analyticsService,
            Provider<com.bitmovin.player.core.analytics.SourceTrackListener> licenseService,
            Provider<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> videoQualityObserver,
            Provider<com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor> textTrackService,
            Provider<com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor> textTrackStore,
            Provider<com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor> subtitleRenderer,
            Provider<com.bitmovin.player.core.audio.AudioTrackIdStorage> metadataService,
            Provider<com.bitmovin.player.core.audio.AvailableAudioProcessor> eventEmitterFactory,
            Provider<com.bitmovin.player.core.audio.SelectedAudioProcessor> errorTranslator,
            Provider<com.bitmovin.player.core.audio.PreferredAudioProcessor> lowLatencyService,
            Provider<com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor> trackSelector,
            Provider<com.bitmovin.player.core.errors.SourceEventListener> vrApi) {
        return new PlayerComponentsFactory(exoPlayer, stateStore, sourceLoader, timeService, playbackService,
                subtitleService, trackQueue, adService, videoQualityService, audioQualityService, qualityRegistry,
                frameRateService, playbackTimeProvider, vrService, playbackClock, drmService, networkService,
                cacheService, analyticsService, licenseService, videoQualityObserver, textTrackService,
                textTrackStore, subtitleRenderer, metadataService, eventEmitterFactory, errorTranslator,
                lowLatencyService, trackSelector, vrApi);
    }
}
