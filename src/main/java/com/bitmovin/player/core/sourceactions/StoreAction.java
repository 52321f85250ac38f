/*
 * Base class of store actions; each starts with the shared empty children list, which subclasses
 * may replace by overriding getChildren.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.List;

import collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StoreAction {
   public final EmptyList children;

   private StoreAction() {
      this.children = EmptyList.INSTANCE;
   }

   public StoreAction(DefaultConstructorMarker marker) {
      this();
   }

   public List<? extends StoreAction> getChildren() {
      return this.children;
   }
}
