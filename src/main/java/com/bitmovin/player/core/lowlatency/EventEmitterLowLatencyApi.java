/*
 * Implements LowLatencyApi around a GeneralEmitter kept in a public final field; the class
 * declares no methods of its own.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.events.GeneralEmitter;

import app.core.ql2;

public final class EventEmitterLowLatencyApi implements LowLatencyApi {
   public final GeneralEmitter eventEmitter;

   public EventEmitterLowLatencyApi(GeneralEmitter eventEmitter) {
      ql2.f(eventEmitter, "eventEmitter");
      this.eventEmitter = eventEmitter;
   }
}
