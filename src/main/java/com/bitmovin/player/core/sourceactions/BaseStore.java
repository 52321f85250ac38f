/*
 * A state store whose ConfigurableBuffer comes from getPlayerState, which getConfigurableBuffer
 * also returns.
 */
package com.bitmovin.player.core.sourceactions;

public interface BaseStore extends StateStore {
    ConfigurableBuffer getPlayerState();

    default ConfigurableBuffer getConfigurableBuffer() {
        return getPlayerState();
    }
}
