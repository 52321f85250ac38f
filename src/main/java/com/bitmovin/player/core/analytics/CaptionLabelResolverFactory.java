/*
 * Dependency injection factory whose get returns a new CaptionLabelResolver on every call, so
 * label caches and counters are never shared.
 */
package com.bitmovin.player.core.analytics;

import dagger.internal.Factory;

public final class CaptionLabelResolverFactory implements Factory<CaptionLabelResolver> {

  @Override
  public CaptionLabelResolver get() {
    return new CaptionLabelResolver();
  }

  /**
   * Holds one shared factory, created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final CaptionLabelResolverFactory INSTANCE = new CaptionLabelResolverFactory();
  }
}
