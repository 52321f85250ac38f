package com.bitmovin.player.core.remote;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.cast.SourceCastConfig;

/**
 * Makes the cast queue item of one source: its config together with the player's remote control
 * config.
 */
public final class QueueItemFactory {
    public final SourceCastConfig create(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        // Builds a new config on every call; neither argument is checked for null here.
        return new SourceCastConfig(sourceConfig, remoteControlConfig);
    }
}
