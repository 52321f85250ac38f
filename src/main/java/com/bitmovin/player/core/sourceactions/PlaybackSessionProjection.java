/*
 * Update function that requires a non-null current player command and returns the owner's playhead
 * mode in its place, so the new value comes entirely from the owner action rather than from the
 * current one.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.playback.PlayerCommand;

import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class PlaybackSessionProjection extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public PlaybackSessionProjection(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((PlayerCommand) it, "it");
      // The owner must be a SetPlayheadModeAction.
      return ((PlaybackActions.SetPlayheadModeAction) this.owner).playheadMode;
   }
}
