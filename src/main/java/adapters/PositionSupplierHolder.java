/*
 * Holds a static int defaultValue of 0, set in a static initializer that also reads
 * SimpleBasePlayer.PositionSupplier.a.
 */
package adapters;

import com.bitmovin.media3.common.SimpleBasePlayer;

public final class PositionSupplierHolder {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        FixedPositionSupplier supplier = SimpleBasePlayer.PositionSupplier.a;
    }
}
