/*
 * Dagger factory that assembles a CastSourceLoader from six providers, resolving each one afresh
 * on every get call.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastSourceLoaderFactory implements Factory {
   private final Provider<CastContext> castContextProvider;
   private final Provider<CastMediaLoader> castMediaLoaderProvider;
   private final Provider<CastPlaybackController> castSourcesMapperProvider;
   private final Provider<HandlerClockFactory> dependencyCreatorProvider;
   private final Provider<PlayerConfig> playerConfigProvider;
   private final Provider<TrackListProvider> sourceProviderProvider;

   /**
    * Provider order here matches the loader's constructor parameters, and get passes the resolved
    * values in that same order.
    */
   public CastSourceLoaderFactory(Provider<PlayerConfig> playerConfigProvider, Provider<HandlerClockFactory> dependencyCreatorProvider, Provider<TrackListProvider> sourceProviderProvider, Provider<CastContext> castContextProvider, Provider<CastMediaLoader> castMediaLoaderProvider, Provider<CastPlaybackController> castSourcesMapperProvider) {
      this.playerConfigProvider = playerConfigProvider;
      this.dependencyCreatorProvider = dependencyCreatorProvider;
      this.sourceProviderProvider = sourceProviderProvider;
      this.castContextProvider = castContextProvider;
      this.castMediaLoaderProvider = castMediaLoaderProvider;
      this.castSourcesMapperProvider = castSourcesMapperProvider;
   }

   @Override
   public final Object get() {
      // Each call creates a separate loader. The casts narrow the providers' results to the
      // constructor's parameter types, and the constructor throws if any of them is null.
      return new CastSourceLoader((PlayerConfig)this.playerConfigProvider.get(), (HandlerClockFactory)this.dependencyCreatorProvider.get(), (TrackListProvider)this.sourceProviderProvider.get(), (CastContext)this.castContextProvider.get(), (CastMediaLoader)this.castMediaLoaderProvider.get(), (CastPlaybackController)this.castSourcesMapperProvider.get());
   }
}
