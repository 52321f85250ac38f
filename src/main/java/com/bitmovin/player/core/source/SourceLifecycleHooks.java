package com.bitmovin.player.core.source;

/**
 * Callbacks for the load, prepared and unload steps of a source.
 */
public interface SourceLifecycleHooks {
    /**
     * The interface itself enforces no call order among the three methods.
     */
    void load();

    void unload();

    void onPrepared();
}
