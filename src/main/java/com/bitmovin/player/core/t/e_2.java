package com.bitmovin.player.core.t;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di.PlayerComponents3;
import com.bitmovin.player.core.di2.AppModule;
import com.bitmovin.player.core.di2.ProviderRegistry;
import com.bitmovin.player.core.di2.TimelineHolder;
import com.bitmovin.player.core.playback2.ExoPlayerConfig;
import com.bitmovin.player.core.source.LicenseKey;

/**
 * Builds the component graph of a player that does not cast.
 */
public final class e_2 {

    private e_2() {
    }

    public static PlayerComponent c_2(AppModule appModule, ProviderRegistry providerRegistry, TimelineHolder timelineHolder,
            Context context, PlayerConfig playerConfig, LicenseKey licenseKey, ExoPlayerConfig exoPlayerConfig) {
        // Calls the constructor without the trailing true that the casting builder passes, and
        // takes the TimelineHolder from the caller rather than making a new one.
        return new PlayerComponents3.PlayerComponent(appModule, providerRegistry, timelineHolder, context, playerConfig,
                licenseKey, exoPlayerConfig);
    }
}
