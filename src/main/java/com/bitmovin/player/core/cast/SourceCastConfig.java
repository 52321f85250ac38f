/*
 * Immutable pair holding a source configuration and the remote control configuration to use when
 * casting it.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;

public final class SourceCastConfig {
    public final RemoteControlConfig remoteControlConfig;
    public final SourceConfig sourceConfig;

    /**
     * Both arguments are stored as given; neither is checked for null.
     */
    public SourceCastConfig(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlConfig;
    }
}
