package androidx.work.impl.background.systemalarm;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.cast.CastRemoteControlImpl;

/**
 * Runnable merged by the shrinker; kind picks the job. Kind 2: the remote control asks for a cast
 * to start, which its listeners answer by showing the device chooser.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * When kind is 2, target must be a CastRemoteControlImpl, or the cast in run throws.
     */
    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing here.
        if (kind == 2) {
            ((CastRemoteControlImpl) target).eventEmitter.emit(new PlayerEvent.CastStart());
        }
    }
}
