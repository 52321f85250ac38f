/*
 * Handles a remote video quality change for a CastVideoQualityController by checking that the
 * controller and the event are present, and takes no further action.
 */
package player.events;

import com.bitmovin.player.core.quality.CastVideoQualityController;
import com.bitmovin.player.core.events.PrivateEvent;
import com.bitmovin.player.core.events.EventHandler;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Objects;

public final class RemoteVideoQualityListener implements EventHandler {
    public final CastVideoQualityController target;

    public RemoteVideoQualityListener(CastVideoQualityController target) {
        this.target = target;
    }

    @Override
    public final void onEvent(PrivateEvent event) {
        CastVideoQualityController controller = this.target;
        // An event of any other type throws ClassCastException here; a null target or event throws
        // NullPointerException below.
        PrivateCastEvent.RemoteVideoQualityChanged remoteVideoQualityChanged = ((PrivateCastEvent.RemoteVideoQualityChanged) event);
        Objects.requireNonNull(controller);
        Objects.requireNonNull(remoteVideoQualityChanged);
    }
}
