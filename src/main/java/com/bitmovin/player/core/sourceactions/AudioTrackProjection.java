/*
 * Update function that discards the current audio track and returns the owner's track; the owner
 * must be a SetRemoteSelectedAudioTrack action or the cast throws ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class AudioTrackProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public AudioTrackProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      AudioTrack track = (AudioTrack) it;
      return ((SourceAction.SetRemoteSelectedAudioTrack) this.owner).track;
   }
}
