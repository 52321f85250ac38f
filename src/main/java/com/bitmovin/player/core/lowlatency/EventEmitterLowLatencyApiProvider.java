/*
 * Factory that builds EventEmitterLowLatencyApi on demand, taking its GeneralEmitter from an
 * injected javax.inject Provider only when get is called.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.events.GeneralEmitter;

import javax.inject.Provider;

import ll.b_2;

public final class EventEmitterLowLatencyApiProvider implements b_2 {
   public final Provider<GeneralEmitter> eventEmitterProvider;

   public EventEmitterLowLatencyApiProvider(Provider<GeneralEmitter> eventEmitterProvider) {
      this.eventEmitterProvider = eventEmitterProvider;
   }

   /**
    * Each call builds a new instance around whatever emitter the provider returns at that moment.
    */
   @Override
   public final Object get() {
      GeneralEmitter eventEmitter = this.eventEmitterProvider.get();
      return new EventEmitterLowLatencyApi(eventEmitter);
   }
}
