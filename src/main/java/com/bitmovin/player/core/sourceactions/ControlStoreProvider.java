package com.bitmovin.player.core.sourceactions;

/**
 * Gives access to the ConfigurableBuffer held by a state store.
 */
public interface ControlStoreProvider extends StateStore {
    ConfigurableBuffer getStore();
}
