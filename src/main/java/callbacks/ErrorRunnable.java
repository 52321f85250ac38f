package callbacks;

import com.bitmovin.player.core.player.DefaultPlayer;

public final class ErrorRunnable implements Runnable {

    public final Object target;
    public final Object event;
    public final int kind;

    public ErrorRunnable(Object target, Object event, int kind) {
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // An error ends the session: the active source is torn down unless the player
                // is already destroyed.
                DefaultPlayer player = (DefaultPlayer) target;
                if (!player.destroyed) {
                    player.disposeSource();
                }
                break;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
