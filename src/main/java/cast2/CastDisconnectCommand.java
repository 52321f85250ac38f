package cast2;

import com.bitmovin.player.casting.BitmovinCastManager;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class CastDisconnectCommand implements Runnable {
    public static final CastDisconnectCommand INSTANCE = new CastDisconnectCommand();

    @Override
    public final void run() {
        // Ends the cast session through the shared cast manager.
        BitmovinCastManager.getInstance().disconnect();
    }
}
