/*
 * Holds one public integer constant, set to zero when the class initializes.
 */
package com.bitmovin.player.core.streams;

public final class OfflineConstants {
    public static final int DEFAULT_FLAGS;

    private OfflineConstants() {
        super();
    }

    static {
        DEFAULT_FLAGS = 0;
        new OfflineConstants();
    }
}
