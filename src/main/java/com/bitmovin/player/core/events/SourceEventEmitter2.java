/*
 * Fixes TypedEventEmitter to SourceEvent and adds no members of its own.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.SourceEvent;

public interface SourceEventEmitter2 extends TypedEventEmitter<SourceEvent> {
}
