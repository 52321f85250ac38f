package player.events;

import com.bitmovin.player.core.quality.h_2;
import com.bitmovin.player.core.events.o_2;
import com.bitmovin.player.core.events.q_2;
import com.bitmovin.player.core.analytics.p_2;
import com.bitmovin.player.core.audioquality.j_2;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

/**
 * kind picks how target and event are cast; a mismatched type throws ClassCastException.
 */
public final class CastEventAdapter implements q_2 {
    public final int kind;
    public final p_2 target;

    public CastEventAdapter(p_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(o_2 privateEvent) {
        switch (kind) {
            case 0:
                // Case 0 needs an h_2 target and a GetAvailableVideoQualities event.
                p_2 controller = (h_2) target;
                PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQualities = (PrivateCastEvent.GetAvailableVideoQualities) privateEvent;
                Objects.requireNonNull(controller);
                Objects.requireNonNull(getAvailableVideoQualities);
                controller.e();
                throw null;
            default:
                // Any kind other than 0 only null-checks its target and event.
                j_2 handler = (j_2) target;
                PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged = (PrivateCastEvent.RemoteAudioQualityChanged) privateEvent;
                Objects.requireNonNull(handler);
                Objects.requireNonNull(remoteAudioQualityChanged);
                return;
        }
    }
}
