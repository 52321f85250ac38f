/*
 * Dagger factory whose get pulls a store and a playback state holder from the two providers and
 * builds a new PlaybackStore on each call; each construction registers the holder in the store
 * again.
 */
package com.bitmovin.player.core.sourceactions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlaybackStoreFactory implements Factory {
   public final Provider<BaseStore> storeProvider;
   public final Provider<PlaybackStateHolder> stateProvider;

   public PlaybackStoreFactory(Provider<BaseStore> storeProvider, Provider<PlaybackStateHolder> stateProvider) {
      super();
      this.storeProvider = storeProvider;
      this.stateProvider = stateProvider;
   }

   @Override
   public final Object get() {
      BaseStore store = this.storeProvider.get();
      PlaybackStateHolder state = this.stateProvider.get();
      return new PlaybackStore(store, state);
   }
}
