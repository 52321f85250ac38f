package com.bitmovin.player.core.offline2;

/**
 * Parcel flags the offline callbacks are written with.
 */
public final class OfflineParcelConstants {
    /**
     * Zero sets no parcel write flags.
     */
    public static final int flags = 0;

    private OfflineParcelConstants() {
    }
}
