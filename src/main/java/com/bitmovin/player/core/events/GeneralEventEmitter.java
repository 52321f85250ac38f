/*
 * Player-wide emitter: onEvent null-checks the event and hands it to dispatchEvent, so it reaches
 * the class subscribers registered for its exact runtime class.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;

import app.core.Intrinsics;

public class GeneralEventEmitter extends BaseEventEmitter<Event, PrivateEvent> implements GeneralEmitter {
    public GeneralEventEmitter(Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public final <E extends Event> void onEvent(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        dispatchEvent(event);
    }
}
