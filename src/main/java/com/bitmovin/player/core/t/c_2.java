package com.bitmovin.player.core.t;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di.PlayerComponents3;
import com.bitmovin.player.core.di2.AppModule;
import com.bitmovin.player.core.di2.ClockHolder;
import com.bitmovin.player.core.di2.EventStreamHolder;
import com.bitmovin.player.core.di2.ProviderRegistry;
import com.bitmovin.player.core.di2.TimelineHolder;
import com.bitmovin.player.core.playback2.ExoPlayerConfig;

/**
 * Builds the component graph of a player that plays ads for another player. It gets no licence
 * key, so that player checks no licence and sends no impression.
 */
public final class c_2 {

    private c_2() {
    }

    public static PlayerComponent c_3(AppModule appModule, ClockHolder clockHolder, EventStreamHolder eventStreamHolder,
            TimelineHolder timelineHolder, Context context, PlayerConfig playerConfig, ExoPlayerConfig exoPlayerConfig) {
        // A fresh ProviderRegistry is built here rather than taken from the caller, and null takes
        // the licence key's place, which is what leaves this player unlicensed.
        return new PlayerComponents3.PlayerComponent(appModule, new ProviderRegistry(), timelineHolder, context,
                playerConfig, null, exoPlayerConfig);
    }
}
