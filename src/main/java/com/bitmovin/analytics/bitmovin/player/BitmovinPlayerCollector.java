package com.bitmovin.analytics.bitmovin.player;

import android.content.Context;

import app.bitmovin.events.LicenseValidatedBinding;

import com.bitmovin.analytics.DefaultCollector;
import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The collector for the player SDK's players.
 */
public final class BitmovinPlayerCollector extends DefaultCollector<Player> implements IBitmovinPlayerCollector {
    public final DeferredLicenseRelay f;

    public BitmovinPlayerCollector(AnalyticsConfig config, Context context) {
        super(config, context);
        // Deferred only when the config has no licence key. The relay then takes the key from the
        // player's validated licence.
        this.f = new DeferredLicenseRelay(config.licenseKey == null, c().dispatcher);
    }

    @Override
    public void a(Player player) {
        super.a(player);
        // Subscribes once, to the first player attached while deferred. Players attached later are
        // not followed for the key.
        if (f.a && f.d == null) {
            f.d = player;
            player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.LicenseValidated.class), new LicenseValidatedBinding(f));
        }
    }

    @Override
    protected PlayerAdapter createAdapter(Player player) {
        return new BitmovinSdkAdapter(player, config, context.getPackageName(), c, e, c());
    }
}
