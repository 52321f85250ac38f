package com.bitmovin.player.core.util;

/**
 * Marks the probe for a cross-platform wrapper in the player flavor detection.
 */
public final class FlutterSupport {
    /**
     * Only the presence of this class matters; the instance holds no state.
     */
    public static final FlutterSupport INSTANCE = new FlutterSupport();

    private FlutterSupport() {
    }
}
