package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.playback.PlaybackSuppressionReason;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

/**
 * Update function that replaces the suppression reason with the owner's.
 */
public final class SourceStateProjection extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public SourceStateProjection(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      PlaybackSuppressionReason reason = (PlaybackSuppressionReason) it;
      // The owner must be a SetPlaybackSuppressedAction.
      return ((PlaybackActions.SetPlaybackSuppressedAction) this.owner).reason;
   }
}
