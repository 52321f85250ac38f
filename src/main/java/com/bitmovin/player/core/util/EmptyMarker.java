/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package com.bitmovin.player.core.util;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
