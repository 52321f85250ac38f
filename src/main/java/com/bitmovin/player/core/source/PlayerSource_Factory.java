/*
 * Factory whose get() builds a PlayerImpl by pulling one value from each of nineteen injected
 * providers and passing them by position to the PlayerImpl constructor. The providers are captured
 * once, either by the constructor or by the static create() helper that wraps it, and are held in
 * public final fields. Nothing is cached: each get() call asks every provider again and returns a
 * new PlayerImpl. Several field names describe other things than their element types, so a
 * provider's position, not its field name, decides which PlayerImpl parameter it fills.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.audioquality.AudioQualityService;
import com.bitmovin.player.core.ads.AdPlayback;
import com.bitmovin.player.core.ads.ConfigValidator;
import com.bitmovin.player.core.cast2.PlaybackTimeTracker;
import com.bitmovin.player.core.cast2.TimeChangedEventEmittingService;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.subtitle.CueTracker;
import com.bitmovin.player.core.quality.SourceFactoryProvider;
import com.bitmovin.player.core.quality.TimeProvider;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.vr.NetworkMonitor;

import javax.inject.Provider;

public final class PlayerSource_Factory implements ll.b_2 {
  /**
   * First PlayerImpl argument: the StateStore2 supplier.
   */
  public final Provider<StateStore2> storeProvider;

  public final Provider<GeneralEmitter> eventEmitterProvider;

  public final Provider<PlayerEnvironment> playbackStateProvider;

  /**
   * Holds the TimeShiftProvider supplier, passed fourth.
   */
  public final Provider<TimeShiftProvider> manifestParserProvider;

  /**
   * Holds the PlaybackTimeTracker supplier, passed fifth.
   */
  public final Provider<PlaybackTimeTracker> drmConfigProvider;

  /**
   * Holds the TimeChangedEventEmittingService supplier, passed sixth.
   */
  public final Provider<TimeChangedEventEmittingService> thumbnailProvider;

  /**
   * Holds the PlaybackControl supplier, passed seventh.
   */
  public final Provider<PlaybackControl> clockProvider;

  /**
   * Holds the CueTracker supplier, passed eighth.
   */
  public final Provider<CueTracker> resourceLoaderProvider;

  public final Provider<TimeProvider> timeProvider;

  /**
   * Holds the AudioQualityService supplier, passed tenth.
   */
  public final Provider<AudioQualityService> adsManagerProvider;

  /**
   * Holds the AdPlayback supplier, passed eleventh.
   */
  public final Provider<AdPlayback> configLoaderProvider;

  public final Provider<ConfigValidator> configValidatorProvider;

  /**
   * Holds the SourceFactoryProvider supplier, passed thirteenth.
   */
  public final Provider<SourceFactoryProvider> sourceFactoryProvider;

  /**
   * Holds the ErrorHandler supplier, passed fourteenth.
   */
  public final Provider<ErrorHandler> sourceLifecycleProvider;

  public final Provider<LowLatencyApi> lowLatencyApiProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<VrApi> vrApiProvider;

  public final Provider<PlayerTrackSelector> trackSelectorProvider;

  /**
   * Last PlayerImpl argument: the PlayerEngine supplier.
   */
  public final Provider<PlayerEngine> exoPlayerProvider;

  /**
   * Parameters are stored as given with no null checks, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public PlayerSource_Factory(Provider<StateStore2> storeProvider,
      Provider<GeneralEmitter> eventEmitterProvider,
      Provider<PlayerEnvironment> playbackStateProvider,
      Provider<TimeShiftProvider> manifestParserProvider,
      Provider<PlaybackTimeTracker> drmConfigProvider,
      Provider<TimeChangedEventEmittingService> thumbnailProvider,
      Provider<PlaybackControl> clockProvider,
      Provider<CueTracker> resourceLoaderProvider,
      Provider<TimeProvider> timeProvider,
      Provider<AudioQualityService> adsManagerProvider,
      Provider<AdPlayback> configLoaderProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<SourceFactoryProvider> sourceFactoryProvider,
      Provider<ErrorHandler> sourceLifecycleProvider,
      Provider<LowLatencyApi> lowLatencyApiProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<VrApi> vrApiProvider,
      Provider<PlayerTrackSelector> trackSelectorProvider,
      Provider<PlayerEngine> exoPlayerProvider) {
    this.storeProvider = storeProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.playbackStateProvider = playbackStateProvider;
    this.manifestParserProvider = manifestParserProvider;
    this.drmConfigProvider = drmConfigProvider;
    this.thumbnailProvider = thumbnailProvider;
    this.clockProvider = clockProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.timeProvider = timeProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.configValidatorProvider = configValidatorProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.sourceLifecycleProvider = sourceLifecycleProvider;
    this.lowLatencyApiProvider = lowLatencyApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.vrApiProvider = vrApiProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right in field order, so any provider with side effects runs
    // in that sequence; changing the argument order here has to match a change to PlayerImpl's
    // constructor.
    return new PlayerImpl(storeProvider.get(), eventEmitterProvider.get(), playbackStateProvider.get(), manifestParserProvider.get(), drmConfigProvider.get(), thumbnailProvider.get(), clockProvider.get(), resourceLoaderProvider.get(), timeProvider.get(), adsManagerProvider.get(), configLoaderProvider.get(), configValidatorProvider.get(), sourceFactoryProvider.get(), sourceLifecycleProvider.get(), lowLatencyApiProvider.get(), networkMonitorProvider.get(), vrApiProvider.get(), trackSelectorProvider.get(), exoPlayerProvider.get());
  }

  /**
   * Static entry point that takes the same nineteen providers in the same order as the constructor
   * and forwards them unchanged.
   */
  public static PlayerSource_Factory create(Provider<StateStore2> storeProvider,
      Provider<GeneralEmitter> eventEmitterProvider,
      Provider<PlayerEnvironment> playbackStateProvider,
      Provider<TimeShiftProvider> manifestParserProvider,
      Provider<PlaybackTimeTracker> drmConfigProvider,
      Provider<TimeChangedEventEmittingService> thumbnailProvider,
      Provider<PlaybackControl> clockProvider,
      Provider<CueTracker> resourceLoaderProvider,
      Provider<TimeProvider> timeProvider,
      Provider<AudioQualityService> adsManagerProvider,
      Provider<AdPlayback> configLoaderProvider,
      Provider<ConfigValidator> configValidatorProvider,
      Provider<SourceFactoryProvider> sourceFactoryProvider,
      Provider<ErrorHandler> sourceLifecycleProvider,
      Provider<LowLatencyApi> lowLatencyApiProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<VrApi> vrApiProvider,
      Provider<PlayerTrackSelector> trackSelectorProvider,
      Provider<PlayerEngine> exoPlayerProvider) {
    return new PlayerSource_Factory(storeProvider, eventEmitterProvider, playbackStateProvider, manifestParserProvider, drmConfigProvider, thumbnailProvider, clockProvider, resourceLoaderProvider, timeProvider, adsManagerProvider, configLoaderProvider, configValidatorProvider, sourceFactoryProvider, sourceLifecycleProvider, lowLatencyApiProvider, networkMonitorProvider, vrApiProvider, trackSelectorProvider, exoPlayerProvider);
  }
}
