/*
 * Store contract: dispatch actions, and set, get, find or remove State entries addressed by class
 * and source id.
 */
package com.bitmovin.player.core.sourceactions;

import kotlin.reflect.KClass;

public interface StateStore {
   void dispatch(StoreAction action);

   <T extends State<?>> T findState(KClass<T> clazz, String sourceId);

   <T extends State<?>> T getState(KClass<T> clazz, String sourceId);

   void remove(KClass<? extends State<?>> clazz, String sourceId);

   void setState(State<?> state);
}
