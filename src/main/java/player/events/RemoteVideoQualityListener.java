package player.events;

import com.bitmovin.player.core.quality.h_2;
import com.bitmovin.player.core.events.o_2;
import com.bitmovin.player.core.events.q_2;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

/**
 * Only checks that target and event are non-null; a wrong event type throws ClassCastException.
 */
public final class RemoteVideoQualityListener implements q_2 {
    public final h_2 target;

    public RemoteVideoQualityListener(h_2 target) {
        this.target = target;
    }

    @Override
    public final void e(o_2 event) {
        h_2 controller = this.target;
        PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged = ((PrivateCastEvent.RemoteVideoQualityChanged) event);
        Objects.requireNonNull(controller);
        Objects.requireNonNull(remoteVideoQualityChanged);
    }
}
