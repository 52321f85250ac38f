/*
 * Read-only view of a value as a StateFlow; asFlow and flow are aliases that return asStateFlow's
 * result.
 */
package com.bitmovin.player.core.sourceactions;

import flow.SharedFlowState;

public interface ReadOnlyState<T> {
   kotlinx.coroutines.flow.StateFlow<T> asStateFlow();

   default kotlinx.coroutines.flow.StateFlow<T> asFlow() {
      return asStateFlow();
   }

   default kotlinx.coroutines.flow.StateFlow<T> flow() {
      return asStateFlow();
   }

   T getValue();
}
