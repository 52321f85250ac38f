/*
 * Builds the internal ad configuration from the player config on each get call. It takes the
 * companion ad containers from the advertising config and the flag stored as isAdvertisingEnabled
 * from y0.A0. It then picks two callbacks and a UI element list, each from either the IMA config
 * or the advertising config, by comparing the IMA value with the matching value of a freshly built
 * default ImaConfig. The choices are wrapped in an InternalImaConfig inside the returned
 * InternalAdConfig.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.api.advertising.ima.ImaConfig;
import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.ads3.InternalImaConfig;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class AdsDependencyProvider implements ll.b_2 {

    /**
     * Read once per get call; the config it yields must be non-null with non-null t0, y0 and t0.u0
     * sections.
     */
    public final Provider<PlayerConfig> playerConfigProvider;

    public AdsDependencyProvider(Provider<PlayerConfig> playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {
        // The config is fetched on every call, so each call builds a new InternalAdConfig from
        // whatever the provider yields then.
        PlayerConfig playerConfig = playerConfigProvider.get();
        // SingletonHolder.instance is only null-checked; its value plays no part in the result.
        Objects.requireNonNull(SingletonHolder.instance);
        ql2.f(playerConfig, "playerConfig");
        AdvertisingConfig advertisingConfig = playerConfig.t0;
        List<CompanionAdContainer> returnCompanionAdContainers = advertisingConfig.s;
        boolean isAdvertisingEnabled = playerConfig.y0.A0;

        // This default is built anew on every call purely as a comparison base; it never becomes
        // part of the result.
        ImaConfig defaultImaConfig = new ImaConfig(null, null, null, null, 15, null);
        // Values of the IMA config win over the advertising config when they differ from the defaults.
        ImaConfig imaConfig = advertisingConfig.u0;
        // Example: when ql2.a is true for imaConfig.s and the default's s, advertisingConfig.f0 is
        // used; when it is false, imaConfig.s is used.
        BeforeInitializationCallback beforeInitialization = !ql2.a(imaConfig.s, defaultImaConfig.s) ?
                imaConfig.s : advertisingConfig.f0;
        AdsManagerAvailableCallback onAdsManagerAvailable = !ql2.a(imaConfig.f, defaultImaConfig.f) ?
                imaConfig.f : advertisingConfig.A;
        List<ImaUiElement> preferredUiElements = !ql2.a(imaConfig.A, defaultImaConfig.A) ?
                imaConfig.A : advertisingConfig.t0;
        // The UI type has no fallback: it comes from imaConfig.f0 whether or not that value equals
        // the default.
        ImaUiType preferredUiType = imaConfig.f0;

        return new InternalAdConfig(returnCompanionAdContainers, isAdvertisingEnabled,
                new InternalImaConfig(beforeInitialization, onAdsManagerAvailable, preferredUiElements,
                        preferredUiType));
    }
}
