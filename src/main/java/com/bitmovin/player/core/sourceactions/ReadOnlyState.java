package com.bitmovin.player.core.sourceactions;

import flow.SharedFlowState;

/**
 * Read-only view of a value that can also be observed as a state flow.
 */
public interface ReadOnlyState<T> {
   SharedFlowState<T> asStateFlow();

   default SharedFlowState<T> asFlow() {
      return asStateFlow();
   }

   default SharedFlowState<T> flow() {
      return asStateFlow();
   }

   T getValue();
}
