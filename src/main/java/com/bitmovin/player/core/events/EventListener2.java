/*
 * Interface extending SourceEventEmitter2 with a setter that receives a GeneralEmitter.
 */
package com.bitmovin.player.core.events;

public interface EventListener2 extends SourceEventEmitter2 {
    void setPlayerEventEmitter(GeneralEmitter eventEmitter);
}
