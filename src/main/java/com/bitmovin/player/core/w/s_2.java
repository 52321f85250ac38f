package com.bitmovin.player.core.w;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.internal.InternalEventEmitter;

/**
 * Adds no members; it only fixes the event type to SourceEvent.
 */
public interface s_2 extends InternalEventEmitter<SourceEvent> {
}
