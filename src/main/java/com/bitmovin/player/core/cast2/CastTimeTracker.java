/*
 * Tracks the playback position reported by a cast receiver by listening for PlayerState events on
 * a CastMessagingService. The constructor subscribes immediately, and each event overwrites
 * currentTime, which getCurrentTime returns. Calling dispose unsubscribes the same listener
 * instance. Time shift and live latency are fixed at zero.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import runtime.KotlinUnit;

public final class CastTimeTracker implements PlaybackTimeTracker {
  public final CastMessagingService castMessagingService;

  /**
   * Stays 0.0 until the first PlayerState event arrives.
   */
  public double currentTime;

  // The same listener instance is used to subscribe and to unsubscribe
  private final Function1 playerStateListener =
      (event) -> {
        this.currentTime = ((PrivateCastEvent.PlayerState) event).state.currentTime;
        return KotlinUnit.INSTANCE;
      };

  public CastTimeTracker(CastMessagingService castMessagingService) {
    this.castMessagingService = castMessagingService;
    castMessagingService.subscribe(
        Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class),
        playerStateListener);
  }

  @Override
  public void dispose() {
    castMessagingService.unsubscribe(playerStateListener);
  }

  @Override
  public double getCurrentTime() {
    return currentTime;
  }

  @Override
  public double getTimeShift() {
    // Constant; cast tracking reports no time shift.
    return 0.0;
  }

  @Override
  public double getLiveLatency() {
    return 0.0;
  }
}
