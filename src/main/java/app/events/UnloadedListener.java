package app.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.analytics.p_2;

public final class UnloadedListener implements EventListener {
    public final p_2 player;

    public UnloadedListener(p_2 player) {
        this.player = player;
    }

    @Override
    public final void a(Event event) {
        p_2 player = this.player;
        // The cast only checks the event type; the event's fields are not used.
        SourceEvent.Unloaded unloaded = (SourceEvent.Unloaded) event;
        // Unloading a source triggers the same D call as a stopped cast session.
        player.D();
    }
}
