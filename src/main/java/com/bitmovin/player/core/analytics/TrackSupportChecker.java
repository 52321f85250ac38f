package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.TrackGroup;

import app.core.ql2;

import com.bitmovin.player.core.source.PlayerEnvironment;

/**
 * Track filter that defers entirely to the media filter settings in the player environment.
 */
public final class TrackSupportChecker implements TrackGroupFilter {
    public final PlayerEnvironment configService;

    public TrackSupportChecker(PlayerEnvironment configService) {
        ql2.f(configService, "configService");
        this.configService = configService;
    }

    @Override
    public final boolean accept(TrackGroup trackGroup, int i, int i2) {
        // Returns the result of isExcluded directly, so accept is true when that check
        // reports the track as excluded.
        return MediaFilterSupport.isExcluded(configService, trackGroup, i, i2);
    }
}
