package cast2;

import com.bitmovin.player.core.cast.CastPlayer;

import cast.media.y_2;

import app.service.client.r_2;

/**
 * Sends a playback rate to the remote player; the float rate is widened to double.
 */
public final class CastPlaybackSpeedCommand implements Runnable {
    public final CastPlayer player;
    public final float rate;

    public CastPlaybackSpeedCommand(CastPlayer player, float rate) {

        this.player = player;
        this.rate = rate;
    }

    @Override
    public final void run() {
        CastPlayer player = this.player;
        float rate = this.rate;
        mb.e_2 session = player.castContext.d().c();
        if (session != null && session.c()) {
            nb.h_2 client = session.n();
            if (client != null) {
                double playbackRate = rate;
                r_2.e("Must be called from the main thread.");
                // When client.L() fails, D() is called and no rate request is sent.
                if (!client.L()) {
                    nb.h_2.D();
                } else {
                    nb.h_2.M(new y_2(client, playbackRate));
                }
            }
        }
    }
}
