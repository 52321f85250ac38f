/*
 * Update function that ignores the current video quality and returns the owner's download quality;
 * the owner must be a SetVideoDownloadQuality action or the cast throws ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class VideoQualityProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public VideoQualityProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      VideoQuality quality = (VideoQuality) it;
      return ((SourceAction.SetVideoDownloadQuality) this.owner).downloadQuality;
   }
}
