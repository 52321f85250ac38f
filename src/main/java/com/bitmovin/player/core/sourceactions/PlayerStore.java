/*
 * Wraps a StateStore to expose the player state: the given ConfigurableBuffer is registered at
 * construction and every other call is forwarded unchanged to the wrapped store.
 */
package com.bitmovin.player.core.sourceactions;

import app.core.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PlayerStore implements BaseStore, StateStore {
   public final StateStore store;

   public PlayerStore(StateStore store, ConfigurableBuffer playerState) {
      super();
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(playerState, "playerState");
      this.store = store;
      // Registration must follow the field assignment because setState delegates to the wrapped
      // store.
      this.setState(playerState);
   }

   @Override
   public final void dispatch(StoreAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.store.dispatch(action);
   }

   @Override
   public final ConfigurableBuffer getPlayerState() {
      // Reads the ConfigurableBuffer entry by class with a null source id and casts the store's
      // answer to that type.
      Object state = this.store.getState(Reflection.getOrCreateKotlinClass(ConfigurableBuffer.class), (String) null);
      return (ConfigurableBuffer) state;
   }

   @Override
   public final void setState(State<?> state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.store.setState(state);
   }

   @Override
   public final void remove(KClass<? extends State<?>> clazz, String sourceId) {
      this.store.remove(clazz, sourceId);
   }

   @Override
   public final <T extends State<?>> T getState(KClass<T> clazz, String sourceId) {
      return this.store.getState(clazz, sourceId);
   }

   @Override
   public final <T extends State<?>> T findState(KClass<T> clazz, String sourceId) {
      return this.store.findState(clazz, sourceId);
   }
}
