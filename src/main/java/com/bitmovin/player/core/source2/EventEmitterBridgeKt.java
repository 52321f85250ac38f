/*
 * Wraps a SourceEventEmitter2 in an adapter so that it can be handed to StatsHttpDataSource as its
 * transfer-statistics listener.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.datasource.StatsHttpDataSource;
import com.bitmovin.player.core.events.SourceEventEmitter2;

public final class EventEmitterBridgeKt {
   /**
    * Creates a new adapter on every call, so two calls with the same emitter give two separate
    * listeners.
    */
   public static final StatsHttpDataSource.TransferStatsListener toEventEmitterAdapter(SourceEventEmitter2 eventEmitter) {
      return new adapter.EventEmitterAdapter(eventEmitter);
   }
}
