/*
 * Dagger factory that builds a DefaultLiveEdgeProvider and exposes it as a LiveTimeShift, using
 * five injected providers. The constructor and the static create method only store the providers.
 * The get method then pulls one value from each provider, in field order, and hands them straight
 * to the provider's constructor. No dependency is resolved until get runs, so each call resolves
 * all five at that moment.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.Clock2;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.time.DefaultLiveEdgeProvider;
import com.bitmovin.player.core.time.LiveTimeShift;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a live edge provider from the providers each time get is called; no instance is cached.
 */
public final class CastPlayerFactory implements Factory<LiveTimeShift> {
  public final Provider<StateStore2> storeProvider;

  /**
   * Supplies the PlayerEngine that get passes second. The field name does not reflect that type.
   */
  public final Provider<PlayerEngine> exoPlayerProvider;

  /**
   * Supplies the Clock2 that get passes third.
   */
  public final Provider<Clock2> mediaProvider;

  /**
   * Supplies the ScopeProvider that get passes fourth.
   */
  public final Provider<ScopeProvider> eventEmitterProvider;

  public final Provider<PlayerConfig> configProvider;

  public CastPlayerFactory(Provider<StateStore2> storeProvider,
      Provider<PlayerEngine> exoPlayerProvider, Provider<Clock2> mediaProvider,
      Provider<ScopeProvider> eventEmitterProvider, Provider<PlayerConfig> configProvider) {
    this.storeProvider = storeProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.mediaProvider = mediaProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LiveTimeShift get() {
    // Arguments are passed in the live edge provider constructor's order; keep the provider order
    // in sync with it.
    return new DefaultLiveEdgeProvider(storeProvider.get(), exoPlayerProvider.get(), mediaProvider.get(), eventEmitterProvider.get(), configProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its parameters keep the same order, which
   * get depends on when it forwards the values.
   */
  public static CastPlayerFactory create(Provider<StateStore2> storeProvider,
      Provider<PlayerEngine> exoPlayerProvider, Provider<Clock2> mediaProvider,
      Provider<ScopeProvider> eventEmitterProvider, Provider<PlayerConfig> configProvider) {
    return new CastPlayerFactory(storeProvider, exoPlayerProvider, mediaProvider, eventEmitterProvider, configProvider);
  }
}
