package com.bitmovin.player.api.event;

/**
 * Marks an emitter that also takes listeners from Java through {@link EventListener}.
 */
public interface JavaEventEmitter {
}
