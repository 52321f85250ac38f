package com.bitmovin.player.api.buffer;

import com.bitmovin.player.api.media.MediaType;

/**
 * Reads buffer levels and sets buffer targets. Every operation is known under several names; an
 * implementation overrides one of them and the others hand on to it.
 */
public interface BufferApi {
    default BufferLevel getLevel(BufferType type, MediaType media) {
        return getBufferLevel(type, media);
    }

    default BufferLevel getBufferLevel(BufferType type, MediaType media) {
        return a(type, media);
    }

    /**
     * Closes the loop getLevel, getBufferLevel, a; if none of the three is overridden, the calls
     * recurse until the stack overflows.
     */
    default BufferLevel a(BufferType type, MediaType media) {
        return getLevel(type, media);
    }

    default void setTargetLevel(BufferType type, double value) {
        setTargetBufferLevel(type, value);
    }

    /**
     * Pairs with setTargetLevel; one of the two must be overridden to end the recursion.
     */
    default void setTargetBufferLevel(BufferType type, double value) {
        setTargetLevel(type, value);
    }
}
