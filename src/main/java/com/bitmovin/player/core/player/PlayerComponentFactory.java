/*
 * Builds a DefaultPlayer from nineteen injected providers. The constructor, or the static create
 * method that only calls it, stores each provider. get then pulls one value from every provider
 * and passes the values positionally to a new DefaultPlayer. Nothing is cached, so each get call
 * asks every provider again and constructs a separate instance.
 */
package com.bitmovin.player.core.player;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.AdViewGroupHolder;
import com.bitmovin.player.core.playlist.Playlist;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSessionRegistration;
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.errors.PlayerErrorListener;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.licensing.LicenseHandle;
import com.bitmovin.player.core.lowlatency.EventEmitterLowLatencyApi;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.bitmovin.player.core.sync.TimeSource;

import javax.inject.Provider;

import ll.b_2;

/**
 * Go by each field's Provider type parameter rather than its name; e.g. adCallbacks supplies a
 * PlayerEnvironment and clock supplies a RemoteVolumeProcessingService.
 */
public final class PlayerComponentFactory implements b_2 {
  /**
   * The first value get passes to DefaultPlayer.
   */
  public final Provider<PlayerConfig> playerConfig;
  /**
   * An Android Handler, passed second.
   */
  public final Provider<Handler> handler;
  public final Provider<GeneralEmitter> sessionProvider;
  public final Provider<BaseStore> streamProvider;
  /**
   * Named adCallbacks but typed Provider<PlayerEnvironment>; its value is the fifth argument.
   */
  public final Provider<PlayerEnvironment> adCallbacks;
  public final Provider<PlayerErrorListener> networkState;
  public final Provider<LicenseHandle> trackManager;
  public final Provider<BufferApi> bufferApi;
  public final Provider<PlayerEngine> thumbnailStore;
  public final Provider<TimeSource> qualityStore;
  public final Provider<VolumeController> metadataProvider;
  public final Provider<DrmSessionManagerCache> subtitleStore;
  public final Provider<VrApi> vrApi;
  public final Provider<Playlist> audioTrackStore;
  public final Provider<EventEmitterLowLatencyApi> sourceLoader;
  public final Provider<AdViewGroupHolder> analytics;
  public final Provider<RemoteVolumeProcessingService> clock;
  public final Provider<CastRemoteControl> drmProvider;
  /**
   * Last of the nineteen; its value is the final DefaultPlayer argument.
   */
  public final Provider<CastSessionRegistration> errorReporter;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public PlayerComponentFactory(Provider<PlayerConfig> playerConfig, Provider<Handler> handler, Provider<GeneralEmitter> sessionProvider, Provider<BaseStore> streamProvider, Provider<PlayerEnvironment> adCallbacks, Provider<PlayerErrorListener> networkState, Provider<LicenseHandle> trackManager, Provider<BufferApi> bufferApi, Provider<PlayerEngine> thumbnailStore, Provider<TimeSource> qualityStore, Provider<VolumeController> metadataProvider, Provider<DrmSessionManagerCache> subtitleStore, Provider<VrApi> vrApi, Provider<Playlist> audioTrackStore, Provider<EventEmitterLowLatencyApi> sourceLoader, Provider<AdViewGroupHolder> analytics, Provider<RemoteVolumeProcessingService> clock, Provider<CastRemoteControl> drmProvider, Provider<CastSessionRegistration> errorReporter) {

    this.playerConfig = playerConfig;
    this.handler = handler;
    this.sessionProvider = sessionProvider;
    this.streamProvider = streamProvider;
    this.adCallbacks = adCallbacks;
    this.networkState = networkState;
    this.trackManager = trackManager;
    this.bufferApi = bufferApi;
    this.thumbnailStore = thumbnailStore;
    this.qualityStore = qualityStore;
    this.metadataProvider = metadataProvider;
    this.subtitleStore = subtitleStore;
    this.vrApi = vrApi;
    this.audioTrackStore = audioTrackStore;
    this.sourceLoader = sourceLoader;
    this.analytics = analytics;
    this.clock = clock;
    this.drmProvider = drmProvider;
    this.errorReporter = errorReporter;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in argument order. A
   * provider that throws stops construction, and no DefaultPlayer is returned.
   */
  @Override
  public final Object get() {
    // Argument positions must match DefaultPlayer's constructor: the PlayerConfig comes first,
    // then the Handler, and so on down to the CastSessionRegistration last.
    return new DefaultPlayer(this.playerConfig.get(), this.handler.get(), this.sessionProvider.get(), this.streamProvider.get(), this.adCallbacks.get(), this.networkState.get(), this.trackManager.get(), this.bufferApi.get(), this.thumbnailStore.get(), this.qualityStore.get(), this.metadataProvider.get(), this.subtitleStore.get(), this.vrApi.get(), this.audioTrackStore.get(), this.sourceLoader.get(), this.analytics.get(), this.clock.get(), this.drmProvider.get(), this.errorReporter.get());
  }

  /**
   * Static entry point that does no more than call the constructor with the same nineteen
   * providers in the same order.
   */
  public static PlayerComponentFactory create(Provider<PlayerConfig> playerConfig, Provider<Handler> handler, Provider<GeneralEmitter> sessionProvider, Provider<BaseStore> streamProvider, Provider<PlayerEnvironment> adCallbacks, Provider<PlayerErrorListener> networkState, Provider<LicenseHandle> trackManager, Provider<BufferApi> bufferApi, Provider<PlayerEngine> thumbnailStore, Provider<TimeSource> qualityStore, Provider<VolumeController> metadataProvider, Provider<DrmSessionManagerCache> subtitleStore, Provider<VrApi> vrApi, Provider<Playlist> audioTrackStore, Provider<EventEmitterLowLatencyApi> sourceLoader, Provider<AdViewGroupHolder> analytics, Provider<RemoteVolumeProcessingService> clock, Provider<CastRemoteControl> drmProvider, Provider<CastSessionRegistration> errorReporter) {
    // Returns a fresh factory on each call; factories built from the same providers share them.
    return new PlayerComponentFactory(playerConfig, handler, sessionProvider, streamProvider, adCallbacks, networkState, trackManager, bufferApi, thumbnailStore, qualityStore, metadataProvider, subtitleStore, vrApi, audioTrackStore, sourceLoader, analytics, clock, drmProvider, errorReporter);
  }
}
