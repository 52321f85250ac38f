/*
 * Update function that unboxes the current number, so a null throws, then returns the owner's
 * playbackTime; the owner must be a SetPlaybackTimeAction.
 */
package com.bitmovin.player.core.sourceactions;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class VolumeProjection extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public VolumeProjection(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      ((Number) it).doubleValue();
      return ((PlaybackActions.SetPlaybackTimeAction) this.owner).playbackTime;
   }
}
