// Stand-in for the shrunk merged runnable that the engine's player posts to hand a playback info update on.
package com.auth0.android.request.internal;

public final class a_2 implements Runnable {
    public final Object player;
    public final Object update;
    public final int kind;

    public a_2(Object player, Object update, int kind) {
        this.player = player;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The engine stand-in keeps no playback info for the update to change.
    }
}
