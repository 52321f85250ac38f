/*
 * Wraps a BaseStore and registers the given playback state holder in it at construction; every
 * other call is forwarded unchanged to the wrapped store, so actions and state live in that one
 * shared store rather than in this wrapper.
 */
package com.bitmovin.player.core.sourceactions;

import app.core.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PlaybackStore implements StateStore2, BaseStore {
   public final BaseStore store;

   public PlaybackStore(BaseStore store, PlaybackStateHolder playbackState) {
      super();
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(playbackState, "playbackState");
      this.store = store;
      // Registering here, after the field is set, lets getPlaybackState find the holder from the
      // first call on.
      this.setState(playbackState);
   }

   @Override
   public final void dispatch(StoreAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      this.store.dispatch(action);
   }

   @Override
   public final PlaybackStateHolder getPlaybackState() {
      // Looks the holder up by its class with a null source id, so the entry is not tied to any
      // source, and casts the store's answer.
      Object state = this.store.getState(Reflection.getOrCreateKotlinClass(PlaybackStateHolder.class), (String) null);
      return (PlaybackStateHolder) state;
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
}
