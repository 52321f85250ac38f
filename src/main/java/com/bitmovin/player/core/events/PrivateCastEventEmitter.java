/*
 * Event bus whose private events are fixed to PrivateCastEvent.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.event.PrivateCastEvent;

public interface PrivateCastEventEmitter extends EventBus<PrivateCastEvent> {}
