/*
 * Requires a non-null source id list and returns a new list without the first occurrence of the
 * id; an absent id gives an equal copy, and any later duplicates stay. The owner must be a
 * RemoveSourceIdAction or the cast throws.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.List;

import collections.ListPlusKt;
import kotlin.jvm.functions.Function1;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

/**
 * Update function that removes the owner's source id from the list.
 */
public final class SourceIdListAppender extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public SourceIdListAppender(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      List sourceIds = (List) it;
      Intrinsics.checkNotNullParameter(sourceIds, "it");
      return kotlin.collections.CollectionsKt.minus(sourceIds, ((PlaybackActions.RemoveSourceIdAction) this.owner).sourceId);
   }
}
