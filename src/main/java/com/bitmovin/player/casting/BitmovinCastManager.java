package com.bitmovin.player.casting;

/**
 * Entry point of casting. It holds one instance once the app has set casting up.
 */
public final class BitmovinCastManager {
    private static BitmovinCastManager instance;

    private BitmovinCastManager() {
    }

    /** Whether casting has been set up. */
    public static boolean d() {
        return instance != null;
    }
}
