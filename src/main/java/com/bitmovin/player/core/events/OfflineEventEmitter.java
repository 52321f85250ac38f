/*
 * Offline emitter: onEvent casts the incoming Event to OfflineEvent and dispatches it, so any
 * other event fails with ClassCastException before a subscriber runs.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.OfflineEvent;

public class OfflineEventEmitter extends BaseEventEmitter<OfflineEvent, PrivateEvent> implements OfflineEmitter {
    @Override
    public final void onEvent(Event e) {
        dispatchEvent((OfflineEvent) e);
    }

    public OfflineEventEmitter(Handler handler) {
        super(handler);
    }
}
