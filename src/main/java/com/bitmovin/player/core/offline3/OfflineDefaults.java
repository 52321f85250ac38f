/*
 * Holds process-wide offline defaults, created once when the class loads: a shared BaseComponent
 * and an OfflineConfig, plus a service class that stays null until assigned.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.dispatch.BaseComponent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class OfflineDefaults {


    public static final BaseComponent sharedScope;
    public static OfflineConfig defaultConfig;

    public static Class<? extends BitmovinDownloadService> serviceClass;

    static {
        // Fails with NullPointerException, before any component is built, if
        // ScopeProvider.Companion is null.
        Objects.requireNonNull(ScopeProvider.Companion);
        sharedScope = new BaseComponent();
        defaultConfig = new OfflineConfig(0, 0, null, null, 15, null);
    }
}
