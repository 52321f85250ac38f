/*
 * Update function that ignores the current audio quality and returns the owner's download quality;
 * the owner must be a SetAudioDownloadQuality action or the cast throws ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class AudioQualityProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public AudioQualityProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      AudioQuality quality = (AudioQuality) it;
      return ((SourceAction.SetAudioDownloadQuality) this.owner).downloadQuality;
   }
}
