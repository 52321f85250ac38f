package cast2;

import com.bitmovin.player.core.cast.CastPlayer;
import com.bitmovin.player.core.source3.MediaUtils;

import cast.internal.o_2;

import app.service.client.r_2;

/**
 * Seeks the remote player by delta seconds relative to its current position.
 */
public final class CastTimeShiftCommand implements Runnable {
    public final CastPlayer player;
    public final double delta;

    public CastTimeShiftCommand(CastPlayer player, double delta) {

        this.player = player;
        this.delta = delta;
    }

    @Override
    public final void run() {
        CastPlayer player = this.player;
        double delta = this.delta;
        mb.e_2 session = player.castContext.d().c();
        if (session != null && session.c()) {
            nb.h_2 client = session.n();
            if (client != null) {
                long position;
                // The position is read while holding client.a.
                synchronized (client.a) {
                    r_2.e("Must be called from the main thread.");
                    position = client.c.p();
                }
                // Example: position 30000 ms and delta 5.0 give a target of 35000 ms.
                long target = MediaUtils.toMillis(delta) + position;
                o_2.a_2 builder = new o_2.a_2();
                builder.a = target;
                // builder.c is set only when delta is exactly zero.
                builder.c = delta == 0.0;
                client.y(builder.a());
            }
        }
    }
}
