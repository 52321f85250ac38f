/*
 * Dagger factory that builds a CastMediaInfoHandler from a state store and a cast messaging
 * service taken from its providers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastMediaInfoHandlerFactory implements Factory {
   private final Provider<StateStore2> storeProvider;
   private final Provider<CastMessagingService> castMessagingServiceProvider;

   public CastMediaInfoHandlerFactory(Provider<StateStore2> storeProvider, Provider<CastMessagingService> castMessagingServiceProvider) {
      this.storeProvider = storeProvider;
      this.castMessagingServiceProvider = castMessagingServiceProvider;
   }

   @Override
   public final Object get() {
      // Each call creates a new handler that subscribes itself on the messaging service, so every
      // instance returned needs its own dispose.
      return new CastMediaInfoHandler((StateStore2)this.storeProvider.get(), (CastMessagingService)this.castMessagingServiceProvider.get());
   }
}
