/*
 * Dependency injection factory for SourceTracksChangeHandler that stores six providers: the source
 * id, the source store, a TrackQualityMapper2, a SubtitleTrackMapper, an AudioQualityMapper and a
 * SourceEventEmitter2. get reads every provider and builds a handler from the results, and create
 * is a static shortcut to the constructor.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

import com.bitmovin.player.core.audio.AudioQualityMapper;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.quality.TrackQualityMapper2;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapper;

import dagger.internal.Factory;

public final class PlayerTrackFactory implements Factory<SourceTracksChangeHandler> {

  public final Provider<String> sourceIdProvider;
  public final Provider<SourceStore2> storeProvider;
  public final Provider<TrackQualityMapper2> qualityProvider;
  public final Provider<SubtitleTrackMapper> audioTrackProvider;
  public final Provider<AudioQualityMapper> audioTrackIdProvider;
  public final Provider<SourceEventEmitter2> settingsProvider;

  /**
   * Providers are stored in argument order, with the SubtitleTrackMapper fourth and the
   * AudioQualityMapper fifth, which is also the order in which get passes them on.
   */
  public PlayerTrackFactory(Provider<String> provider, Provider<SourceStore2> provider2, Provider<TrackQualityMapper2> provider3, Provider<SubtitleTrackMapper> provider4, Provider<AudioQualityMapper> provider5, Provider<SourceEventEmitter2> provider6) {
    this.sourceIdProvider = provider;
    this.storeProvider = provider2;
    this.qualityProvider = provider3;
    this.audioTrackProvider = provider4;
    this.audioTrackIdProvider = provider5;
    this.settingsProvider = provider6;
  }

  @Override
  public SourceTracksChangeHandler get() {
    // Each call resolves all six providers anew and passes them in constructor order, so every
    // call yields a separate handler.
    return new SourceTracksChangeHandler(this.sourceIdProvider.get(), this.storeProvider.get(), this.qualityProvider.get(), this.audioTrackProvider.get(), this.audioTrackIdProvider.get(), this.settingsProvider.get());
  }

  public static PlayerTrackFactory create(Provider<String> provider, Provider<SourceStore2> provider2, Provider<TrackQualityMapper2> provider3, Provider<SubtitleTrackMapper> provider4, Provider<AudioQualityMapper> provider5, Provider<SourceEventEmitter2> provider6) {
    return new PlayerTrackFactory(provider, provider2, provider3, provider4, provider5, provider6);
  }
}
