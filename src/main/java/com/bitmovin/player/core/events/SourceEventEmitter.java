/*
 * Delivers source events to this emitter's own subscribers and, while the source is active, passes
 * the same event on to the player emitter. source and playerEventEmitter start unset and must both
 * be assigned before the first event arrives, source through its public field and the other
 * through setPlayerEventEmitter.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.source.InternalSource;

import app.core.Intrinsics;

public final class SourceEventEmitter extends BaseEventEmitter<SourceEvent, PrivateEvent> implements EventListener2 {
    public InternalSource source;
    public GeneralEmitter playerEventEmitter;

    @Override
    public final void onEvent(Event event) {
        // A non-SourceEvent argument fails here with ClassCastException before anything is
        // dispatched.
        SourceEvent sourceEvent = (SourceEvent) event;
        Intrinsics.checkNotNullParameter(sourceEvent, "event");
        // Local subscribers are notified first, so they still get the event even if an unset field
        // throws below.
        dispatchEvent(sourceEvent);
        Source source = this.source;
        if (source == null) {
            // Reached only when source was never assigned; the event has already gone to local
            // subscribers.
            Intrinsics.throwUninitializedPropertyAccessException("source");
            throw null;
        }
        // Events of the active source are forwarded to the player emitter as well
        if (source.isActive()) {
            InternalEventEmitter playerEventEmitter = this.playerEventEmitter;
            if (playerEventEmitter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerEventEmitter");
                throw null;
            }
            playerEventEmitter.onEvent(sourceEvent);
        }
    }

    public SourceEventEmitter(Handler mainHandler) {
        super(mainHandler);
    }

    @Override
    public final void setPlayerEventEmitter(GeneralEmitter eventEmitter) {
        this.playerEventEmitter = eventEmitter;
    }
}
