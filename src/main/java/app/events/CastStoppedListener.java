package app.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.analytics.p_2;

public final class CastStoppedListener implements EventListener {
    public final p_2 player;

    public CastStoppedListener(p_2 player) {
        this.player = player;
    }

    @Override
    public final void a(Event event) {
        p_2 player = this.player;
        // The cast only checks the event type; the event's fields are not used.
        PlayerEvent.CastStopped stopped = (PlayerEvent.CastStopped) event;
        // A stopped cast session triggers the same D call as an unloaded source.
        player.D();
    }
}
