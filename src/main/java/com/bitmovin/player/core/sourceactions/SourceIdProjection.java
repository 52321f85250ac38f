/*
 * Update function that requires a non-null current active source id and returns the owner's
 * sourceId instead; the owner must be a SetActiveSourceIdAction or the cast throws.
 */
package com.bitmovin.player.core.sourceactions;

import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class SourceIdProjection extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public SourceIdProjection(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((String) it, "it");
      return ((PlaybackActions.SetActiveSourceIdAction) this.owner).sourceId;
   }
}
