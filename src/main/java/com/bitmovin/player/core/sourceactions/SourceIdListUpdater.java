/*
 * Update function that inserts the AddSourceIdAction's source id into a copy of the list at the
 * action's index, or at the end when no index is given; the input list is left unchanged.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.ArrayList;
import java.util.List;

import collections.ListPlusKt;
import kotlin.jvm.functions.Function1;
import indexing.CollectionIndex;
import app.core.Intrinsics;
import jvminternal.KotlinLambda;

public final class SourceIdListUpdater extends KotlinLambda implements Function1 {
   public final PlaybackActions owner;

   public SourceIdListUpdater(PlaybackActions owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      List sourceIds = (List) it;
      Intrinsics.checkNotNullParameter(sourceIds, "sourceIds");
      Integer insertIndex = ((PlaybackActions.AddSourceIdAction) this.owner).index;
      int index;
      if (insertIndex != null) {
         index = insertIndex.intValue();
      } else {
         // lastIndex + 1 equals the size, so for [a, b] the id lands at position 2 and is
         // appended; an empty list gives 0.
         index = CollectionIndex.lastIndex(sourceIds) + 1;
      }

      List updated = ListPlusKt.toMutableList(sourceIds);
      String sourceId = ((PlaybackActions.AddSourceIdAction) this.owner).sourceId;
      ((ArrayList) updated).add(index, sourceId);
      return ListPlusKt.toList(updated);
   }
}
