/*
 * Dagger factory whose get takes a state store and a ConfigurableBuffer from its providers and
 * returns a new PlayerStore around them; the buffer is registered in that store as the PlayerStore
 * is built.
 */
package com.bitmovin.player.core.sourceactions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayerStoreFactory implements Factory {
   public final Provider<StateStore> storeProvider;
   public final Provider<ConfigurableBuffer> playerStateProvider;

   public PlayerStoreFactory(Provider<StateStore> storeProvider, Provider<ConfigurableBuffer> playerStateProvider) {
      super();
      this.storeProvider = storeProvider;
      this.playerStateProvider = playerStateProvider;
   }

   @Override
   public final Object get() {
      StateStore store = this.storeProvider.get();
      ConfigurableBuffer playerState = this.playerStateProvider.get();
      return new PlayerStore(store, playerState);
   }
}
