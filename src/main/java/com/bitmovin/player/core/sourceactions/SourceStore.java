/*
 * Per-source view of a shared StateStore2: it takes the source id from the given SourceState's
 * tag, registers that state in the wrapped store and forwards all other calls, so getSourceState
 * reads this source's entry while player and playback state come from the shared store.
 */
package com.bitmovin.player.core.sourceactions;

import app.core.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SourceStore implements SourceStore2, StateStore2 {
   public final StateStore2 store;
   /**
    * Fixed at construction from the state's tag and used to key every getSourceState lookup.
    */
   public final String sourceId;

   public SourceStore(StateStore2 store, SourceState sourceState) {
      super();
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(sourceState, "sourceState");
      this.store = store;
      String id = sourceState.tag;
      // A null tag throws IllegalArgumentException before anything is registered, so a failed
      // construction leaves the wrapped store unchanged.
      if (id != null) {
         this.sourceId = id;
         this.setState(sourceState);
      } else {
         throw new IllegalArgumentException("SourceState.id must not be null");
      }
   }

   @Override
   public final void dispatch(StoreAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.store.dispatch(action);
   }

   @Override
   public final SourceState getSourceState() {
      StateStore2 store = this.store;
      String sourceId = this.sourceId;
      // Keys the lookup by this source's id, unlike the player and playback state lookups, which
      // pass null.
      Object state = store.getState(Reflection.getOrCreateKotlinClass(SourceState.class), sourceId);
      return (SourceState) state;
   }

   @Override
   public final ConfigurableBuffer getPlayerState() {
      return this.store.getPlayerState();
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

   @Override
   public final PlaybackStateHolder getPlaybackState() {
      return this.store.getPlaybackState();
   }
}
