/*
 * Supplies a new SubtitleTrackResolver on each get(), built from the deficiency service and player
 * engine that its two providers return.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.playback2.PlayerEngine;

import javax.inject.Provider;

public final class SubtitleTrackResolverFactory implements ll.b_2 {
   public final Provider<SourceEventListener> deficiencyServiceProvider;
   public final Provider<PlayerEngine> exoPlayerProvider;

   public SubtitleTrackResolverFactory(Provider<SourceEventListener> deficiencyServiceProvider, Provider<PlayerEngine> exoPlayerProvider) {
      super();
      this.deficiencyServiceProvider = deficiencyServiceProvider;
      this.exoPlayerProvider = exoPlayerProvider;
   }

   @Override
   public final Object get() {
      // The providers are called only here, once per get(), and never in the constructor.
      return new SubtitleTrackResolver(this.deficiencyServiceProvider.get(), this.exoPlayerProvider.get());
   }
}
