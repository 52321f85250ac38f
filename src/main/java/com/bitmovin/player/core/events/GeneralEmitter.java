/*
 * Public-event emitter whose event type is fixed to Event.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;

public interface GeneralEmitter extends TypedEventEmitter<Event> {}
