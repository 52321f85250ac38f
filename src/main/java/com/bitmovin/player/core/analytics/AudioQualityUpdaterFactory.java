/*
 * Dependency injection factory that builds an AudioQualityUpdater from three providers: the source
 * id, the source store and the audio track id storage.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import dagger.internal.Factory;

public final class AudioQualityUpdaterFactory implements Factory<AudioQualityUpdater> {

  public final Provider<String> sourceIdProvider;
  public final Provider<SourceStore2> storeProvider;
  public final Provider<AudioTrackIdStorage> audioTrackIdStorageProvider;

  public AudioQualityUpdaterFactory(
      Provider<String> provider,
      Provider<SourceStore2> provider2,
      Provider<AudioTrackIdStorage> provider3) {
    this.sourceIdProvider = provider;
    this.storeProvider = provider2;
    this.audioTrackIdStorageProvider = provider3;
  }

  @Override
  public AudioQualityUpdater get() {
    // Each call reads all three providers again and returns a new updater, so updaters are not
    // shared between calls.
    return new AudioQualityUpdater(
        this.sourceIdProvider.get(), this.storeProvider.get(), this.audioTrackIdStorageProvider.get());
  }
}
