package com.bitmovin.player.core.state2;

import com.bitmovin.player.core.sourceactions.State;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Thrown when a state of the same type and ID is already registered.
 */
public final class DuplicateStateException extends RuntimeException {
    public DuplicateStateException(State<?> state, String stateId) {
        // The type named in the message comes from the runtime class of state, not from a declared
        // type.
        super("A state for " + ((ClassReference) Reflection.getOrCreateKotlinClass(state.getClass())).getSimpleName()
                + " with ID " + stateId + " is already registered."
        );
    }
}
