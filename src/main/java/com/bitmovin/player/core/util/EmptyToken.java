/*
 * Holds no data; INSTANCE is its sole object because the constructor is private.
 */
package com.bitmovin.player.core.util;

public final class EmptyToken {
    public static final EmptyToken INSTANCE = new EmptyToken();

    private EmptyToken() {
    }
}
