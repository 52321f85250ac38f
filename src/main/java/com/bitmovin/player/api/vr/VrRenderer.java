package com.bitmovin.player.api.vr;

import com.bitmovin.player.api.source.SourceConfig;

/**
 * Renders VR content and tells its listeners when a frame is updated.
 */
public interface VrRenderer {
    void a(UpdateCallback updateCallback);

    void b(SourceConfig sourceConfig);

    void c(UpdateCallback updateCallback);

    /**
     * setSourceConfig goes to b, addCallbacks to c and removeCallbacks to a. Implementations
     * supply the one-letter methods.
     */
    default void setSourceConfig(SourceConfig sourceConfig) {
        b(sourceConfig);
    }

    default void addCallbacks(UpdateCallback updateCallback) {
        c(updateCallback);
    }

    default void removeCallbacks(UpdateCallback updateCallback) {
        a(updateCallback);
    }

    /**
     * Told the time since the previous frame, in seconds.
     */
    interface UpdateCallback {
        void a(double deltaSeconds);
    }
}
