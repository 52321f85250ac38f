/*
 * Update function that requires a non-null current loading state, then replaces it with the
 * owner's loadingState; the owner must be a SetLoadingState action or the cast throws
 * ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.source.LoadingState;

import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class LoadingStateProjection extends KotlinLambda implements Function1 {
   public final SourceAction owner;

   public LoadingStateProjection(SourceAction owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((LoadingState) it, "it");
      return ((SourceAction.SetLoadingState) this.owner).loadingState;
   }
}
