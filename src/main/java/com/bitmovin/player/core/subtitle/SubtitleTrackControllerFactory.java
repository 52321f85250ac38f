/*
 * Builds a SubtitleTrackControllerImpl from a state store, a scope provider and another
 * SubtitleTrackController supplied by its own provider. Each get() call resolves the three
 * providers anew and wraps the supplied controller in a fresh implementation, so whether the inner
 * controller is shared depends only on its provider.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

public final class SubtitleTrackControllerFactory implements ll.b_2 {

   public final Provider<StateStore2> storeProvider;

   public final Provider<ScopeProvider> scopeProvider;

   public final Provider<SubtitleTrackController> trackControllerProvider;


   public SubtitleTrackControllerFactory(Provider<StateStore2> storeProvider, Provider<ScopeProvider> scopeProvider, Provider<SubtitleTrackController> trackControllerProvider) {

      this.storeProvider = storeProvider;
      this.scopeProvider = scopeProvider;
      this.trackControllerProvider = trackControllerProvider;
   }

   @Override
   public final Object get() {

      StateStore2 store = this.storeProvider.get();
      ScopeProvider scope = this.scopeProvider.get();
      SubtitleTrackController trackController = this.trackControllerProvider.get();
      return new SubtitleTrackControllerImpl(store, scope, trackController);
   }
}
