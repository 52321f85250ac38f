package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Without a key of its own (a), the collector checks the analytics key that the player's
 * validated licence carries; d is the player it listens to for that.
 */
public final class DeferredLicenseRelay {
    public final boolean a;
    /**
     * Set once by the collector, to the first player attached while deferred.
     */
    public EventEmitter<Event> d;
    public final PersistingAuthenticatedDispatcher dispatcher;

    public DeferredLicenseRelay(boolean deferred, PersistingAuthenticatedDispatcher dispatcher) {
        this.a = deferred;
        this.dispatcher = dispatcher;
    }

    public static void a(DeferredLicenseRelay relay, PlayerEvent.LicenseValidated validated) {
        // Null when the licence carries no analytics data; the dispatcher is handed null in that
        // case as well.
        String key = validated.data != null && validated.data.analytics != null ? validated.data.analytics.key : null;
        relay.dispatcher.setLicenseKey(key);
    }
}
