/*
 * Update function that discards the current period uid and returns the owner's periodUid; the
 * owner must be a SetActivePeriodId action, otherwise the cast throws ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.mediasource.PeriodUid;

import kotlin.jvm.functions.Function1;
import jvminternal.KotlinLambda;

public final class AudioSourceProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public AudioSourceProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      PeriodUid periodUid = (PeriodUid) it;
      return ((SourceAction.SetActivePeriodId) this.owner).periodUid;
   }
}
