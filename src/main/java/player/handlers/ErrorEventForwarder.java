package player.handlers;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.Ad2;

import java.util.HashSet;

import app.core.ql2;

public final class ErrorEventForwarder implements EventListener {
    public final Ad2 player;

    public ErrorEventForwarder(Ad2 adPlaybackEngine) {
        this.player = adPlaybackEngine;
    }

    @Override // com.bitmovin.player.api.event.EventListener
    public final void a(Event event) {
        Ad2 item = this.player;
        // Only Error events belong here; any other event type fails this cast with
        // ClassCastException.
        PlayerEvent.Error error = (PlayerEvent.Error) event;
        ql2.f(item, "this$0");
        // The live set pendingRequests is iterated directly, so a listener that adds or removes listeners
        // mid-loop triggers ConcurrentModificationException.
        for (EventListener listener : (HashSet<EventListener>) item.pendingRequests) {
            listener.a(error);
        }
    }
}
