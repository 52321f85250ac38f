/*
 * Public-event emitter whose event type is fixed to OfflineEvent.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.OfflineEvent;

public interface OfflineEmitter extends TypedEventEmitter<OfflineEvent> {}
