/*
 * Holds seven collaborators as public final fields: an event emitter, an Android context, the
 * player config, a track list provider, a track selector, its parameter resolver and a player
 * engine. Each argument goes through ql2.f with its parameter name before any field is assigned,
 * and since every field is final, the values are fixed once construction returns.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;

import app.core.ql2;

public final class SourceFactoryConfig {
    public final GeneralEmitter eventEmitter;

    public final Context context;

    public final PlayerConfig playerConfig;

    public final TrackListProvider sourceProvider;

    public final PlayerTrackSelector trackSelector;

    public final TrackParametersResolver trackSelectorParameterConfigurator;

    public final PlayerEngine exoPlayer;

    public SourceFactoryConfig(
            GeneralEmitter eventEmitter,
            Context context,
            PlayerConfig playerConfig,
            TrackListProvider sourceProvider,
            PlayerTrackSelector trackSelector,
            TrackParametersResolver trackSelectorParameterConfigurator,
            PlayerEngine exoPlayer
    ) {
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(context, "context");
        ql2.f(playerConfig, "playerConfig");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(trackSelector, "trackSelector");
        ql2.f(trackSelectorParameterConfigurator, "trackSelectorParameterConfigurator");
        ql2.f(exoPlayer, "exoPlayer");
        // Fields are assigned in parameter order, and only after every ql2.f call has returned.
        this.eventEmitter = eventEmitter;
        this.context = context;
        this.playerConfig = playerConfig;
        this.sourceProvider = sourceProvider;
        this.trackSelector = trackSelector;
        this.trackSelectorParameterConfigurator = trackSelectorParameterConfigurator;
        this.exoPlayer = exoPlayer;
    }
}
