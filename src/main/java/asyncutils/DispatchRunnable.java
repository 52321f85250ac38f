/*
 * Runnable that performs one of three deferred single-object actions chosen by kind: 0 clears the
 * DatabaseHolder's notification table through deleteAll, 1 calls D() on an HlsSampleStreamWrapper,
 * and any other value pauses a Player.
 */
package asyncutils;

import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.player.api.Player;

import app.core.Intrinsics;
import storage.NotificationDao;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NotificationDao notificationDao = ((DatabaseHolder) this.target).database;
                notificationDao.deleteAll();
                return;
            case 1:
                ((HlsSampleStreamWrapper) this.target).D();
                return;
            default:
                Player player = (Player) this.target;
                // Throws if the player is null, before pause() is reached.
                Intrinsics.checkNotNullParameter(player, "$this_pauseAd");
                player.pause();
                return;
        }
    }

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
