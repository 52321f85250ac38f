package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;

/**
 * The view's answer to a time change, run on its main thread: while an ad plays, its view is laid
 * out in front of the video (an ad's time can run before AdStarted reaches the view).
 */
public final class TimeChangedTask implements Runnable {
    public final PlayerView playerView;
    public final PlayerEvent.TimeChanged event;

    public TimeChangedTask(PlayerView playerView, PlayerEvent.TimeChanged event) {
        this.playerView = playerView;
        this.event = event;
    }

    @Override
    public void run() {
        // Read once so the null check and isAd() see the same player.
        Player player = playerView.A0;
        // Does nothing while no player is set or the current item is not an ad.
        if (player != null && player.isAd() && !playerView.z0) {
            playerView.j0();
        }
    }
}
