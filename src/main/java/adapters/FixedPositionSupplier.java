/*
 * Implements SimpleBasePlayer.PositionSupplier around a single long position that is set once at
 * construction and never changes.
 */
package adapters;

import com.bitmovin.media3.common.SimpleBasePlayer;

public final class FixedPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long positionMs;

    public FixedPositionSupplier(long positionMs) {
        this.positionMs = positionMs;
    }
}
