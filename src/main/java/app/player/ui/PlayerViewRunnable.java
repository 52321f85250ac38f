/*
 * Dispatches on kind. Kind 0 calls d() on a PlayerView's surface view y0 when that view exists.
 * Any other kind treats target as a ReactModuleHolder and calls execute() on it.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.core.internal.vr.BitmovinSurfaceView;

import reactmodule.ReactModuleHolder;
import app.core.ql2;

public final class PlayerViewRunnable implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                PlayerView playerView = (PlayerView) target;
                int i = PlayerView.I0;
                ql2.f(playerView, "this$0");
                BitmovinSurfaceView bitmovinSurfaceView = playerView.y0;
                // y0 can be null, in which case the surface call is skipped and the task does
                // nothing.
                if (bitmovinSurfaceView != null) {
                    bitmovinSurfaceView.d();
                }
                return;
            }
            case 1:
            default: {
                final ReactModuleHolder reactModuleHolder = (ReactModuleHolder) target;
                ReactModuleHolder instance = ReactModuleHolder.instance;
                reactModuleHolder.execute();
                return;
            }

        }
    }

    /**
     * run() casts target according to kind, so the object passed here must match the kind given.
     */
    public PlayerViewRunnable(Object o, int i) {
        this.kind = i;
        this.target = o;
    }
}
