/*
 * Dagger factory whose get pulls a shared state store and a SourceState from its providers and
 * builds a new SourceStore; a SourceState with a null tag makes get throw
 * IllegalArgumentException.
 */
package com.bitmovin.player.core.sourceactions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SourceStoreFactory implements Factory {
   public final Provider<StateStore2> storeProvider;
   public final Provider<SourceState> sourceStateProvider;

   public SourceStoreFactory(Provider<StateStore2> storeProvider, Provider<SourceState> sourceStateProvider) {
      super();
      this.storeProvider = storeProvider;
      this.sourceStateProvider = sourceStateProvider;
   }

   @Override
   public final Object get() {
      StateStore2 store = this.storeProvider.get();
      SourceState sourceState = this.sourceStateProvider.get();
      return new SourceStore(store, sourceState);
   }
}
