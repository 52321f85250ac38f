/*
 * Listener that resets the held CastQualityController whenever it is called with a CastStopped
 * player event.
 */
package app.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.analytics.CastQualityController;

public final class CastStoppedListener implements EventListener {
    public final CastQualityController player;

    public CastStoppedListener(CastQualityController player) {
        this.player = player;
    }

    @Override
    public final void a(Event event) {
        CastQualityController player = this.player;
        // The cast fails with ClassCastException for any other event type, so this listener must
        // only be registered for CastStopped.
        PlayerEvent.CastStopped stopped = (PlayerEvent.CastStopped) event;
        // A stopped cast session triggers the same reset as an unloaded source.
        player.reset();
    }
}
