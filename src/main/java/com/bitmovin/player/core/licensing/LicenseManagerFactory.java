/*
 * Dagger factory that builds a DefaultLicensingService from six injected providers. The
 * constructor or the static create stores the providers, and each get() call reads one value from
 * every provider in turn and passes them to the service constructor in the same order. The field
 * names do not follow the types they supply, so the generic type of each Provider is what ties it
 * to a constructor argument.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.PlayerErrorListener;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.HttpClient;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source.PlayerEnvironment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LicenseManagerFactory implements Factory {
    /**
     * Set once in the constructor; read again on every get().
     */
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<GeneralEmitter> sessionProvider;
    public final Provider<LicenseKey> settingsProvider;
    public final Provider<PlayerEnvironment> configProvider;
    public final Provider<PlayerErrorListener> networkProvider;
    public final Provider<HttpClient> storageProvider;

    /**
     * Stores the providers only; nothing is requested from them until get() runs.
     */
    public LicenseManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<GeneralEmitter> sessionProvider, Provider<LicenseKey> settingsProvider, Provider<PlayerEnvironment> configProvider, Provider<PlayerErrorListener> networkProvider, Provider<HttpClient> storageProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scope = this.scopeProvider.get();
        GeneralEmitter emitter = this.sessionProvider.get();
        LicenseKey licenseKey = this.settingsProvider.get();
        PlayerEnvironment environment = this.configProvider.get();
        PlayerErrorListener errorListener = this.networkProvider.get();
        HttpClient httpClient = this.storageProvider.get();
        return new DefaultLicensingService(scope, emitter, licenseKey, environment, errorListener, httpClient);
    }

    /**
     * Static entry point that does the same as the constructor, taking the providers in the same
     * order.
     */
    public static LicenseManagerFactory create(Provider<ScopeProvider> scopeProvider, Provider<GeneralEmitter> sessionProvider, Provider<LicenseKey> settingsProvider, Provider<PlayerEnvironment> configProvider, Provider<PlayerErrorListener> networkProvider, Provider<HttpClient> storageProvider) {
        return new LicenseManagerFactory(scopeProvider, sessionProvider, settingsProvider, configProvider, networkProvider, storageProvider);
    }
}
