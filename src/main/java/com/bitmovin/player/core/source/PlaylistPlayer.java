/*
 * Routes player API calls either to a local player or to an optional remote cast player, and at
 * construction loads a playlist into the local engine. The constructor maps the playlist config to
 * internal sources and builds one media source per source. It then configures the shared track
 * selector, including per-source text and audio languages, hands all media sources to the engine
 * in one call, and finally starts a cast load when a loader is given. Two routing methods pick the
 * target: getActivePlayer for play, pause, seek, isPaused and isPlaying, and getActiveDelegate for
 * the other queries and for ads. dispose tears down the playlist services, then the local player,
 * then the remote player, and emits an Inactive event last.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.ConfigValidator;
import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.cast.CastMediaInfoHandler;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.cast.CastContextExtensionsKt;
import com.bitmovin.player.core.cast.CastPlaybackCoordinator;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.cast2.PlayheadModeController;
import com.bitmovin.player.core.cast2.TimelineRefresher;
import com.bitmovin.player.core.error.PlayerException;
import com.bitmovin.player.core.errors.ErrorMessages;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.impression.ImpressionTracker;
import com.bitmovin.player.core.lowlatency.LocalPlayerLowLatencyApi;
import com.bitmovin.player.core.mediasource.PlaybackAnalytics;
import com.bitmovin.player.core.metadata.ScopedDisposable;
import com.bitmovin.player.core.player.InternalPlayer;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerImpl;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.vr.VrApiRouter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import adapters.SwitchingCallback;

public final class PlaylistPlayer implements PlayerApi {
    /**
     * The cast-side fields (castApi, castPlayer, castEventHandler, castSubtitleHandler,
     * castMetadataHandler) and playlistDisposable may be null and are null-checked before use.
     * localPlayer and the other services are dereferenced directly, so they must be non-null.
     */
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final TrackRegistry sourceRegistry;
    public final TrackListProvider sourceProvider;
    public final PlayerImpl localPlayer;
    public final ImpressionTracker playlistDisposable;
    public final PlaylistTransitioningService playlistTransitioningService;
    public final PlaybackStateTracker exoPlayerPlaybackStateTranslator;
    public final PlaybackStateProcessor playbackProcessingService;
    public final PlayheadModeController playheadModeProcessingService;
    public final Playlist playlistApi;
    public final BufferApi bufferApi;
    public final BufferController bufferSettingsProcessingService;
    public final ScopedDisposable metadataService;
    public final PlaybackAnalytics activePeriodTranslator;
    public final SourceQualityTracker playbackQualityTranslator;
    public final SubtitleTrackControllerImpl externallyControlledSubtitleHandler;
    public final TimelineRefresher playbackTimeTranslator;
    public final LocalStartOffsetService startOffsetService;
    public final CastRemoteControl castApi;
    public final RemotePlayer castPlayer;
    public final CastPlaybackCoordinator castEventHandler;
    public final RemoteSelectedSubtitleTrackProcessor castSubtitleHandler;
    public final CastMediaInfoHandler castMetadataHandler;
    public final VrApiRouter vrApi;

    /**
     * Throws PlayerException.SourceErrorException for the first source whose media source cannot
     * be built, and PlayerErrorException if the engine rejects the media sources. In either case
     * nothing reaches the cast loader. A null castSourceLoader skips the cast load.
     */
    public PlaylistPlayer(PlaylistConfig playlistConfig, StateStore2 stateStore2, GeneralEmitter generalEmitter2, TrackRegistry trackRegistry, TrackListProvider trackListProvider, SourceFactoryConfig sourceFactoryConfig, PlayerImpl playerImpl, ImpressionTracker playlistDisposable, PlaylistTransitioningService playlistTransitioningService, PlaybackStateTracker playbackStateTracker, PlaybackStateProcessor playbackStateProcessor, PlayheadModeController playheadModeProcessingService, Playlist playlist, BufferApi bufferApi, BufferController bufferSettingsProcessingService, ScopedDisposable scopedDisposable, PlaybackAnalytics activePeriodTranslator, SourceQualityTracker sourceQualityTracker, SubtitleTrackControllerImpl subtitleTrackControllerImpl, TimelineRefresher timelineRefresher, LocalStartOffsetService startOffsetService, CastRemoteControl castRemoteControl, CastSourceLoader castSourceLoader, RemotePlayer remotePlayer, CastPlaybackCoordinator castPlaybackCoordinator, RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, CastMediaInfoHandler castMetadataHandler) {
        this.store = stateStore2;
        this.eventEmitter = generalEmitter2;
        this.sourceRegistry = trackRegistry;
        this.sourceProvider = trackListProvider;
        this.localPlayer = playerImpl;
        this.playlistDisposable = playlistDisposable;
        this.playlistTransitioningService = playlistTransitioningService;
        this.exoPlayerPlaybackStateTranslator = playbackStateTracker;
        this.playbackProcessingService = playbackStateProcessor;
        this.playheadModeProcessingService = playheadModeProcessingService;
        this.playlistApi = playlist;
        this.bufferApi = bufferApi;
        this.bufferSettingsProcessingService = bufferSettingsProcessingService;
        this.metadataService = scopedDisposable;
        this.activePeriodTranslator = activePeriodTranslator;
        this.playbackQualityTranslator = sourceQualityTracker;
        this.externallyControlledSubtitleHandler = subtitleTrackControllerImpl;
        this.playbackTimeTranslator = timelineRefresher;
        this.startOffsetService = startOffsetService;
        this.castApi = castRemoteControl;
        this.castPlayer = remotePlayer;
        this.castEventHandler = castPlaybackCoordinator;
        this.castSubtitleHandler = remoteSelectedSubtitleTrackProcessor;
        this.castMetadataHandler = castMetadataHandler;
        // Created only for its side effects; the instance is not kept.
        new LocalPlayerLowLatencyApi(playerImpl, castRemoteControl);
        // The VR router is built once from both players and the cast control, and getVrApi returns
        // this same instance.
        this.vrApi = new VrApiRouter(playerImpl, remotePlayer, castRemoteControl);
        // The playlist config is mapped here for media source creation, and mapped again further
        // down for the language setup.
        List<InternalSource> listMediaSource = PlaylistConfigMapper.toInternalSources(playlistConfig);
        // Collects the media sources in playlist order, so the engine receives them in the same
        // order as the config lists the sources.
        List arrayList = new ArrayList(vl.n_2.y(listMediaSource, 10));
        Iterator<InternalSource> it = listMediaSource.iterator();
        while (it.hasNext()) {
            InternalSource internalSource = it.next();
            try {
                // Each source builds its media source through its DRM object, using that source's
                // own session manager provider.
                arrayList.add(internalSource.getDrm().createMediaSource(internalSource.getDrmSessionManagerProvider()));
            } catch (Exception e) {
                System.out.print(e);
                SourceLoggerHolder.logger.d("could not create media source", e);
                // An UnsupportedDrmException maps to DrmUnsupported, and any other exception maps
                // to General. For example, an illegal argument thrown while building the source
                // yields a General source error.
                SourceErrorCode errorCode = e instanceof UnsupportedDrmException ? SourceErrorCode.DrmUnsupported : SourceErrorCode.General;
                String message = ErrorMessages.INSTANCE.resolveMessage(sourceFactoryConfig.context, errorCode, e.toString());
                // Throwing stops the loop at the first failing source. Media sources already built
                // for earlier sources are never passed to the engine. The error carries the
                // failing source's id.
                throw new PlayerException.SourceErrorException(internalSource.getId(), new SourceEvent.Error(errorCode, message, e));
            }
        }
        // The language maps are replaced with new, empty ones, so entries written for an earlier
        // playlist do not survive into this one.
        sourceFactoryConfig.trackSelector.parametersResolver = sourceFactoryConfig.trackSelectorParameterConfigurator;
        sourceFactoryConfig.trackSelector.textLanguages = new LinkedHashMap<>();
        sourceFactoryConfig.trackSelector.audioLanguages = new LinkedHashMap<>();
        sourceFactoryConfig.trackSelector.formatListener = new SwitchingCallback(sourceFactoryConfig, 1);
        // Copies the selector's parameters with builder field d set from the player config before
        // applying them. This is the same field that setMaxSelectableVideoBitrate writes.
        DefaultTrackSelector.Parameters.Builder builderN = sourceFactoryConfig.trackSelector.n();
        builderN.d = sourceFactoryConfig.playerConfig.v0.s;
        sourceFactoryConfig.trackSelector.z(new DefaultTrackSelector.Parameters(builderN));
        // Per source, fall back to the player-wide languages when the source defines none.
        for (InternalSource internalSource2 : PlaylistConfigMapper.toInternalSources(playlistConfig)) {
            List<String> textLanguages = internalSource2.getConfig().textLanguages;
            // For example, a source with no text languages gets the player-wide list, while a
            // source listing one language keeps just that one. Audio follows the same rule below.
            if (textLanguages.isEmpty()) {
                textLanguages = sourceFactoryConfig.playerConfig.A.t0;
            }
            List<String> audioLanguages = internalSource2.getConfig().audioLanguages;
            if (audioLanguages.isEmpty()) {
                audioLanguages = sourceFactoryConfig.playerConfig.A.f0;
            }
            // Both maps are keyed by source id, so two sources with the same id leave only the
            // later source's lists.
            sourceFactoryConfig.trackSelector.textLanguages.put(internalSource2.getId(), textLanguages);
            sourceFactoryConfig.trackSelector.audioLanguages.put(internalSource2.getId(), audioLanguages);
        }
        PlayerTrackSelector trackSelector = sourceFactoryConfig.trackSelector;
        // The VR check reads the tracks from the config's source provider, not from the playlist
        // mapped above.
        List<InternalSource> listMediaSource2 = sourceFactoryConfig.sourceProvider.getTracks();
        boolean z = false;
        // An empty track list leaves z false, so the player-wide flag below can still be applied.
        if (!(listMediaSource2 instanceof Collection) || !listMediaSource2.isEmpty()) {
            Iterator<InternalSource> it2 = listMediaSource2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                // The scan stops at the first source whose VR content type is anything other than
                // None.
                if (it2.next().getConfig().vrConfig.contentType != VrContentType.None) {
                    z = true;
                    break;
                }
            }
        }
        // The flag is only applied when none of the sources carries VR content.
        if (!z && sourceFactoryConfig.playerConfig.A.u0) {
            // Applied as a second, separate parameter update, after the one made above.
            DefaultTrackSelector.Parameters.Builder builderN2 = sourceFactoryConfig.trackSelector.n();
            builderN2.L = true;
            trackSelector.z(new DefaultTrackSelector.Parameters(builderN2));
        }
        try {
            // All media sources go to the engine in one call, with the second argument taken from
            // the playlist config. Any failure is reported as a General player error.
            sourceFactoryConfig.exoPlayer.setMediaSources(arrayList, !playlistConfig.b.f);
        } catch (Exception e2) {
            SourceLoggerHolder.logger.d("could not prepare video source", e2);
            PlayerErrorCode errorCode2 = PlayerErrorCode.General;
            String message2 = ErrorMessages.INSTANCE.resolveMessage(sourceFactoryConfig.context, errorCode2, e2.toString());
            throw new PlayerException.PlayerErrorException(new PlayerEvent.Error(errorCode2, message2, e2));
        }
        if (castSourceLoader != null) {
            // The cast load uses the remote player's current playback speed, or 1.0 when there is
            // no remote player.
            CastSourceLoader.load$default(castSourceLoader, playlistConfig, remotePlayer != null ? remotePlayer.playbackService.getPlaybackSpeed() : 1.0d, null, null, 60);
        }
    }

    /**
     * Always updates the local track selector, even while casting. When the cast control's j() is
     * true, it also logs through the remote player that the limit is not supported there.
     */
    @Override
    public void setMaxSelectableVideoBitrate(int i) {
        PlayerImpl playerImpl = this.localPlayer;
        DefaultTrackSelector.Parameters.Builder builderN = playerImpl.trackSelector.n();
        builderN.d = i;
        // The builder is turned into parameters with i() here, whereas the constructor wraps the
        // builder in a Parameters constructor.
        playerImpl.trackSelector.z(builderN.i());
        RemoteControlApi castRemoteControl = this.castApi;
        if (castRemoteControl != null && castRemoteControl.j()) {
            RemotePlayer remotePlayer = this.castPlayer;
            if (remotePlayer != null) {
                remotePlayer.logger.c("Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.");
            }
        }
    }

    /**
     * Order matters: the playlist-level services go first, then the local engine is stopped and
     * cleared, then the local player's services, then the remote player's services, then the cast
     * listeners. The source registry and the store entry follow, and the Inactive event is emitted
     * only after everything else is released.
     */
    @Override
    public void dispose() {
        Disposable disposable = this.playlistDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.bufferSettingsProcessingService.dispose();
        this.playbackProcessingService.dispose();
        this.playheadModeProcessingService.dispose();
        this.metadataService.dispose();
        this.playlistTransitioningService.dispose();
        this.exoPlayerPlaybackStateTranslator.dispose();
        this.activePeriodTranslator.dispose();
        this.playbackQualityTranslator.dispose();
        RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor = this.castSubtitleHandler;
        if (remoteSelectedSubtitleTrackProcessor != null) {
            remoteSelectedSubtitleTrackProcessor.dispose();
        }
        CastMediaInfoHandler castMetadataHandler = this.castMetadataHandler;
        if (castMetadataHandler != null) {
            castMetadataHandler.dispose();
        }
        this.externallyControlledSubtitleHandler.dispose();
        this.playbackTimeTranslator.dispose();
        this.startOffsetService.dispose();
        PlayerImpl playerImpl = this.localPlayer;
        // The engine is stopped and rewound to 0 before its media items are cleared.
        playerImpl.exoPlayerInstance.stop();
        playerImpl.exoPlayerInstance.seekTo(0L);
        playerImpl.exoPlayerInstance.clearMediaItems();
        PlayerImpl playerImpl2 = this.localPlayer;
        ConfigValidator secondaryPlayer = playerImpl2.secondaryPlayer;
        if (secondaryPlayer != null) {
            secondaryPlayer.dispose();
        }
        Disposable bitmovinPlayer = playerImpl2.bitmovinPlayer;
        if (bitmovinPlayer != null) {
            bitmovinPlayer.dispose();
        }
        playerImpl2.frameRateService.dispose();
        playerImpl2.subtitleService.dispose();
        playerImpl2.videoQualityService.dispose();
        playerImpl2.audioQualityService.dispose();
        playerImpl2.vrService.dispose();
        playerImpl2.timeChangedEventEmittingService.dispose();
        playerImpl2.playbackService.dispose();
        playerImpl2.playbackTimeProvider.dispose();
        playerImpl2.timeService.dispose();
        playerImpl2.exoPlayerErrorTranslator.dispose();
        // Each remote-player service is disposed only when a remote player exists.
        RemotePlayer remotePlayer = this.castPlayer;
        if (remotePlayer != null) {
            remotePlayer.cafStateConverter.dispose();
            remotePlayer.remoteTrackChangeObserver.dispose();
            remotePlayer.castMessagingService.dispose();
            remotePlayer.castSourcesManager.dispose();
            remotePlayer.videoQualityService.dispose();
            remotePlayer.playbackService.dispose();
            remotePlayer.timeService.dispose();
            remotePlayer.remoteDurationObserver.dispose();
            remotePlayer.audioQualityService.dispose();
            remotePlayer.playbackTimeProvider.dispose();
        }
        // Listener removal for the cast coordinator runs only when a coordinator was given.
        CastPlaybackCoordinator castPlaybackCoordinator = this.castEventHandler;
        if (castPlaybackCoordinator != null) {
            EventEmitter eventEmitter = castPlaybackCoordinator.eventEmitter;
            eventEmitter.o(new CastPlaybackCoordinator.PlayingListener(castPlaybackCoordinator));
            eventEmitter.o(new CastPlaybackCoordinator.CastStartedListener(castPlaybackCoordinator));
            eventEmitter.o(new CastPlaybackCoordinator.CastWaitingForDeviceListener(castPlaybackCoordinator));
            castPlaybackCoordinator.castEventEmitter.unsubscribe(new CastPlaybackCoordinator.CastStoppingListener(castPlaybackCoordinator));
        }
        this.sourceRegistry.dispose();
        // Removes the playback state holder, looked up by class, from the shared store.
        this.store.remove(hm.j0_2.a(PlaybackStateHolder.class), null);
        this.eventEmitter.emit(new PlayerEvent.Inactive());
    }

    // Uses the cast player while the cast control reports either of its active states, else the local player.
    public final InternalPlayer getActivePlayer() {
        // For example, a cast player exists, the cast control's j() is false but isPaused() is
        // true: the cast player is returned. If castApi is null, the local player is used even
        // when a cast player exists.
        InternalPlayer activePlayer = this.castPlayer;
        if (activePlayer != null) {
            CastRemoteControl castRemoteControl = this.castApi;
            if (!(castRemoteControl != null && (castRemoteControl.j() || castRemoteControl.isPaused()))) {
                activePlayer = null;
            }
            if (activePlayer != null) {
                return activePlayer;
            }
        }
        activePlayer = this.localPlayer;
        return activePlayer;
    }

    @Override
    public void resetSource() {
        RemotePlayer remotePlayer = this.castPlayer;
        if (remotePlayer != null) {
            mb.e_2 castSession = CastContextExtensionsKt.getConnectedSession(remotePlayer.castContext);
            if (castSession != null) {
                nb.h_2 remoteMediaClient = castSession.n();
                if (remoteMediaClient != null) {
                    // Must run on the main thread, as the message states.
                    app.service.client.Checks.checkMainThread("Must be called from the main thread.");
                    // The media client's L() decides between the static D() call and sending a
                    // reload request for this client.
                    if (!remoteMediaClient.L()) {
                        nb.h_2.D();
                    } else {
                        nb.h_2.M(new cast.media.ReloadRequest(remoteMediaClient));
                    }
                }
            }
        }
    }

    @Override
    public void setPlaybackSpeed(float f) {
        RemotePlayer remotePlayer = this.castPlayer;
        if (remotePlayer != null) {
            // The remote player is updated first, and only when one exists. The local player is
            // always updated.
            remotePlayer.playbackService.setPlaybackSpeed(f);
        }
        this.localPlayer.playbackService.setPlaybackSpeed(f);
    }

    @Override
    public double getLiveLatency() {
        // Like the other getters routed through getActiveDelegate, this reads from the cast player
        // only while j() is true.
        return getActiveDelegate().getLiveLatency();
    }

    @Override
    public InternalSource getCurrentSource() {
        // The current source comes from the source provider, whichever player is active.
        return this.sourceProvider.getActiveTrack();
    }

    @Override
    public Double getAdDuration() {
        return getActiveDelegate().getAdDuration();
    }

    @Override
    public VideoQuality getVideoQuality() {
        return getActiveDelegate().getVideoQuality();
    }

    // Uses the cast player only while the cast control reports an active cast, else the local player.
    public final InternalPlayer getActiveDelegate() {
        InternalPlayer activeDelegate = this.castPlayer;
        if (activeDelegate != null) {
            RemoteControlApi castRemoteControl = this.castApi;
            if (castRemoteControl == null || !castRemoteControl.j()) {
                activeDelegate = null;
            }
            if (activeDelegate != null) {
                return activeDelegate;
            }
        }
        activeDelegate = this.localPlayer;
        return activeDelegate;
    }

    @Override
    public double getCurrentTime() {
        return getActiveDelegate().getCurrentTime();
    }

    @Override
    public int getDroppedVideoFrames() {
        return getActiveDelegate().getDroppedVideoFrames();
    }

    @Override
    public double getMaxTimeShift() {
        return getActiveDelegate().getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return getActiveDelegate().getPlaybackSpeed();
    }

    @Override
    public double getTimeShift() {
        return getActiveDelegate().getTimeShift();
    }

    @Override
    public boolean isPaused() {
        // Uses getActivePlayer, unlike isStalled. While the cast is paused but j() is false, this
        // asks the cast player, while isStalled asks the local player.
        return getActivePlayer().isPaused();
    }

    @Override
    public boolean isPlaying() {
        return getActivePlayer().isPlaying();
    }

    @Override
    public boolean isStalled() {
        return getActiveDelegate().isStalled();
    }

    @Override
    public AudioQuality getAudioQuality() {
        return getActiveDelegate().getAudioQuality();
    }

    @Override
    public void pause() {
        // Uses getActivePlayer, so a pause or play during a paused cast still reaches the cast
        // player.
        getActivePlayer().pause();
    }

    @Override
    public void play() {
        getActivePlayer().play();
    }

    @Override
    public VrApi getVrApi() {
        return this.vrApi;
    }

    @Override
    public void seek(double d) {
        // Seeks go to the same player that play and pause use.
        getActivePlayer().seek(d);
    }

    @Override
    public boolean isAd() {
        // Maps to the delegate's isAdPlaying.
        return getActiveDelegate().isAdPlaying();
    }

    @Override
    public void timeShift(double d) {
        // A non-live stream ignores the call. Routing is evaluated separately for the check and
        // for the shift.
        if (getActiveDelegate().isLive()) {
            getActiveDelegate().timeShift(d);
        }
    }

    @Override
    public BufferApi getBuffer() {
        // The buffer API is returned as given, with no routing between players.
        return this.bufferApi;
    }

    @Override
    public void stop() {
        // Only the active delegate skips its ad. The other player keeps its state.
        getActiveDelegate().skipAd();
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        // Ad scheduling goes only to the current delegate.
        getActiveDelegate().scheduleAd(adItem);
    }

    @Override
    public void skipAd() {
        getActiveDelegate().skipAd();
    }

    @Override
    public double getLiveOffset() {
        // Read from the cast player only while j() is true, else from the local player.
        return getActiveDelegate().getLiveOffset();
    }
}
