package app.core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Where an ad's event receivers are registered. */
public final class AdEventSource {
    /**
     * Iterating sees a snapshot, so receivers can change during a notify pass. A receiver added
     * twice is kept once.
     */
    public final Set<AdEventReceiver> receivers = new CopyOnWriteArraySet<>();
}
