/*
 * Update function that requires a non-null current playback state, throwing otherwise, then
 * replaces it with the owner's playback value; the owner must be a SetPlaybackState action or the
 * cast throws.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.playback.PlaybackState;

import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class ComponentStateProjection extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public ComponentStateProjection(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((PlaybackState) it, "it");
      return ((PlaybackActions.SetPlaybackState) this.owner).playback;
   }
}
