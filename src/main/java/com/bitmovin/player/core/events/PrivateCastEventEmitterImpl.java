/*
 * Emitter that accepts any Event as a public event and PrivateCastEvent on its private bus;
 * onEvent sends public events straight to dispatchEvent.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.event.PrivateCastEvent;

import app.core.Intrinsics;

public final class PrivateCastEventEmitterImpl extends BaseEventEmitter<Event, PrivateCastEvent> implements PrivateCastEventEmitter {
    public PrivateCastEventEmitterImpl(Handler mainHandler) {
        super(mainHandler);
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
    }

    @Override
    public final <E extends Event> void onEvent(E event) {
        dispatchEvent(event);
    }
}
