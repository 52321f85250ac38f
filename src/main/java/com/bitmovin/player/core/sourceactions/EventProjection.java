/*
 * Update function that requires a non-null current buffered range, then returns the owner's
 * bufferedRange instead; the owner must be a SetBufferedVideoRange action or the cast throws
 * ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.buffer.BufferedRange;

import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class EventProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public EventProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((BufferedRange) it, "it");
      return ((SourceAction.SetBufferedVideoRange) this.owner).bufferedRange;
   }
}
