package com.bitmovin.player.core.internal;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;

/**
 * The source's side of the plugin API: its plugins and the emitter its events go out on.
 */
public interface SourceExtensionPoint extends ExtensionPoint {
    /**
     * Typed to SourceEvent, so only source events can be emitted on it.
     */
    InternalEventEmitter<SourceEvent> getEventEmitter();
}
