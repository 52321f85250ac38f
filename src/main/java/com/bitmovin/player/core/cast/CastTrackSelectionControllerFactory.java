/*
 * Dagger factory that builds a CastTrackSelectionController from a CastPlaybackController provider
 * and a CastStore provider.
 */
package com.bitmovin.player.core.cast;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastTrackSelectionControllerFactory implements Factory {
   private final Provider<CastPlaybackController> castSourcesMapperProvider;
   private final Provider<CastStore> castSourcesManagerProvider;

   public CastTrackSelectionControllerFactory(Provider<CastPlaybackController> castSourcesMapperProvider, Provider<CastStore> castSourcesManagerProvider) {
      this.castSourcesMapperProvider = castSourcesMapperProvider;
      this.castSourcesManagerProvider = castSourcesManagerProvider;
   }

   @Override
   public final Object get() {
      // Each new controller registers its own whenReady callback on the mapper in its constructor,
      // so repeated calls add repeated callbacks.
      return new CastTrackSelectionController((CastPlaybackController)this.castSourcesMapperProvider.get(), (CastStore)this.castSourcesManagerProvider.get());
   }
}
