package com.bitmovin.player.core.events;

/**
 * Listener interface with one method taking the event object.
 */
public interface EventListener2 extends sourceEventEmitter2 {
    void onEvent(generalEmitter event);
}
