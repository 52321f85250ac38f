/*
 * Listener that resets the held CastQualityController whenever it is called with a source Unloaded
 * event.
 */
package app.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.analytics.CastQualityController;

public final class UnloadedListener implements EventListener {
    public final CastQualityController player;

    public UnloadedListener(CastQualityController player) {
        this.player = player;
    }

    @Override
    public final void a(Event event) {
        CastQualityController player = this.player;
        // The cast fails with ClassCastException for any other event type, so this listener must
        // only be registered for Unloaded.
        SourceEvent.Unloaded unloaded = (SourceEvent.Unloaded) event;
        // Unloading a source triggers the same reset as a stopped cast session.
        player.reset();
    }
}
