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
 * Builds the component graph of a player with casting configured: the graph binds the cast parts
 * of the player.
 */
public final class d_2 {

    private d_2() {
    }

    public static PlayerComponent c_2(AppModule appModule, ProviderRegistry providerRegistry, Context context,
            PlayerConfig playerConfig, LicenseKey licenseKey, ExoPlayerConfig exoPlayerConfig) {
        // Unlike the non-casting builder, this one makes its own TimelineHolder instead of taking
        // one, and passes true, the argument that brings in the cast bindings.
        return new PlayerComponents3.PlayerComponent(appModule, providerRegistry, new TimelineHolder(), context,
                playerConfig, licenseKey, exoPlayerConfig, true);
    }
}
