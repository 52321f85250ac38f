/*
 * Update function that discards the current subtitle track and returns the owner's subtitleTrack;
 * the owner must be a SetRemoteSelectedSubtitleTrack action or the cast throws ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class SubtitleTrackSelectionProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public SubtitleTrackSelectionProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      SubtitleTrack track = (SubtitleTrack) it;
      return ((SourceAction.SetRemoteSelectedSubtitleTrack) this.owner).subtitleTrack;
   }
}
