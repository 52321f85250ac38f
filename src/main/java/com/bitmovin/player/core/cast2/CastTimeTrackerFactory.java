/*
 * Dagger factory that creates a fresh CastTimeTracker on each get call. Every instance subscribes
 * on construction, so each one needs its own dispose.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.cast.CastMessagingService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastTimeTrackerFactory implements Factory<CastTimeTracker> {
  public final Provider<CastMessagingService> castMessagingServiceProvider;

  public CastTimeTrackerFactory(Provider<CastMessagingService> castMessagingServiceProvider) {
    this.castMessagingServiceProvider = castMessagingServiceProvider;
  }

  @Override
  public CastTimeTracker get() {
    return new CastTimeTracker(castMessagingServiceProvider.get());
  }
}
