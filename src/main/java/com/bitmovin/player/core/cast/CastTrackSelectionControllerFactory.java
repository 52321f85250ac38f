package com.bitmovin.player.core.cast;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. It returns a new controller on each get(), and each new controller registers a
 * whenReady callback with the mapper.
 */
public final class CastTrackSelectionControllerFactory implements Factory {
   private final Provider<CastSourcesMapper> castSourcesMapperProvider;
   private final Provider<CastSourcesManager> castSourcesManagerProvider;

   public CastTrackSelectionControllerFactory(Provider<CastSourcesMapper> castSourcesMapperProvider, Provider<CastSourcesManager> castSourcesManagerProvider) {
      this.castSourcesMapperProvider = castSourcesMapperProvider;
      this.castSourcesManagerProvider = castSourcesManagerProvider;
   }

   @Override
   public final Object get() {
      return new CastTrackSelectionController((CastSourcesMapper)this.castSourcesMapperProvider.get(), (CastSourcesManager)this.castSourcesManagerProvider.get());
   }
}
