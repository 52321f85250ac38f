/*
 * Serves as one event handler class for two cast quality events, picking the branch by the kind
 * given at construction: kind 0 handles a request for available video qualities, and any other
 * kind handles a remote audio quality change.
 */
package player.events;

import com.bitmovin.player.core.quality.CastVideoQualityController;
import com.bitmovin.player.core.events.PrivateEvent;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.core.analytics.CastQualityController;
import com.bitmovin.player.core.audioquality.CastAudioQualityController;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

public final class CastEventAdapter implements EventHandler {
    /**
     * 0 selects the video branch; every other value selects the audio branch.
     */
    public final int kind;
    public final CastQualityController target;

    public CastEventAdapter(CastQualityController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(PrivateEvent privateEvent) {
        switch (kind) {
            case 0:
                // Case 0 needs a CastVideoQualityController target and a GetAvailableVideoQualities event.
                CastQualityController controller = (CastVideoQualityController) target;
                PrivateCastEvent.GetAvailableVideoQualities getAvailableVideoQualities = (PrivateCastEvent.GetAvailableVideoQualities) privateEvent;
                Objects.requireNonNull(controller);
                // Both target and event must be non-null; a null one throws NullPointerException
                // before updateQualities runs.
                Objects.requireNonNull(getAvailableVideoQualities);
                controller.updateQualities();
                throw null;
            default:
                // Here the target must be a CastAudioQualityController and the event a
                // RemoteAudioQualityChanged, or the casts throw ClassCastException.
                CastAudioQualityController handler = (CastAudioQualityController) target;
                PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged = (PrivateCastEvent.RemoteAudioQualityChanged) privateEvent;
                Objects.requireNonNull(handler);
                Objects.requireNonNull(remoteAudioQualityChanged);
                // Apart from the null checks, this branch does nothing.
                return;
        }
    }
}
