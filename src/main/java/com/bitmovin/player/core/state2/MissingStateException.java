package com.bitmovin.player.core.state2;

import com.bitmovin.player.core.sourceactions.State;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

/**
 * Thrown when no state of the requested type and ID is registered.
 */
public final class MissingStateException extends RuntimeException {
    public MissingStateException(KClass<? extends State<?>> stateType, String stateId) {
        // stateType must be a ClassReference. Any other KClass implementation fails this cast with
        // ClassCastException.
        super("No state for " + ((ClassReference) (Object) stateType).getSimpleName()
                + " with ID " + stateId + " is registered."
        );
    }
}
