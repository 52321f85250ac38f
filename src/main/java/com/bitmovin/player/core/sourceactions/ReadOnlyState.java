package com.bitmovin.player.core.sourceactions;

import flow.SharedFlowState;

/**
 * Read-only view of a value that can also be observed as a state flow.
 */
public interface ReadOnlyState<T> {
   SharedFlowState<T> asStateFlow();

   T getValue();
}
