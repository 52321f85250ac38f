package cast2;

import com.bitmovin.player.core.cast.CastContextExtensionsKt;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.event.PrivateCastEvent;

/**
 * Refreshes the player state of the owning session manager when a(positionMs) is called.
 */
public final class CastSessionListener implements nb.h_2.d_2 {
    public final CastSessionManager owner;

    public CastSessionListener(CastSessionManager owner) {

        this.owner = owner;
    }

    @Override
    public final void a(long positionMs) {
        CastSessionManager castSessionManager = owner;
        mb.b_2 castContext = castSessionManager.castContext;
        // A disposed manager is treated as having no cast context, so late calls do nothing.
        if (castSessionManager.isDisposed)
            castContext = null;
        if (castContext != null) {
            nb.h_2 client = CastContextExtensionsKt.getRemoteMediaSession(castContext);
            if (client != null) {
                // Example: 1500 ms is passed as 1.5 seconds.
                CastSessionManager.updatePlayerState(castSessionManager, client, TimeUnitsKt.millisToSeconds(positionMs), null, null, 12);
                // Emitted after the update so the event carries the refreshed state.
                castSessionManager.eventEmitter.dispatch(new PrivateCastEvent.PlayerState(castSessionManager.playerState));
            }
        }
    }
}
