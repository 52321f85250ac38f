/*
 * Dependency-injection factory that builds a LoadableSource from four injected javax.inject
 * providers.
 */
package com.bitmovin.player.core.source;

import javax.inject.Provider;

import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceStore2;

public final class LoadableSource_Factory implements ll.b_2 {
  /**
   * Supplies the id the built source uses both for its store actions and for the track lookup in
   * its events.
   */
  public final Provider<String> sourceIdProvider;

  public final Provider<SourceEventEmitter2> eventEmitterProvider;

  public final Provider<SourceStore2> storeProvider;

  public final Provider<TrackListProvider> sourceProviderProvider;

  public LoadableSource_Factory(Provider<String> sourceIdProvider,
      Provider<SourceEventEmitter2> eventEmitterProvider, Provider<SourceStore2> storeProvider,
      Provider<TrackListProvider> sourceProviderProvider) {
    this.sourceIdProvider = sourceIdProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.storeProvider = storeProvider;
    this.sourceProviderProvider = sourceProviderProvider;
  }

  @Override
  public final Object get() {
    // Each call asks every provider for a value in constructor order and returns a new
    // LoadableSource; nothing is cached, so repeated calls give distinct instances that share only
    // what the providers themselves reuse.
    return new LoadableSource(sourceIdProvider.get(), eventEmitterProvider.get(), storeProvider.get(), sourceProviderProvider.get());
  }
}
