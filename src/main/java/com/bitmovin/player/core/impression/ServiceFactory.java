/*
 * Dagger factory that builds a DefaultImpressionService from eight injected providers. The
 * constructor and the static create method store the providers. get resolves each one and passes
 * the values to the service constructor, producing a new service on every call.
 */
package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.HttpClient;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source3.Clock2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    /**
     * Field names do not follow the provided types, because arguments are stored strictly by
     * position. For example, the LicenseKey provider sits in repositoryProvider and the Clock2
     * provider in storeProvider. Keep that position order when adding or reordering dependencies.
     */
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> configProvider;
    public final Provider<GeneralEmitter> eventProvider;
    public final Provider<LicenseKey> repositoryProvider;
    public final Provider<PlayerEnvironment> impressionProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<HttpClient> sessionProvider;
    public final Provider<Clock2> storeProvider;

    public ServiceFactory(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<GeneralEmitter> provider3, Provider<LicenseKey> provider4, Provider<PlayerEnvironment> provider5, Provider<SharedPreferences> provider6, Provider<HttpClient> provider7, Provider<Clock2> provider8) {
        this.scopeProvider = provider;
        this.configProvider = provider2;
        this.eventProvider = provider3;
        this.repositoryProvider = provider4;
        this.impressionProvider = provider5;
        this.preferencesProvider = provider6;
        this.sessionProvider = provider7;
        this.storeProvider = provider8;
    }

    @Override
    public final Object get() {
        // Argument order follows the DefaultImpressionService constructor. Each provider is read once per
        // call, so any scoping is left to the providers.
        return new DefaultImpressionService(this.scopeProvider.get(), this.configProvider.get(), this.eventProvider.get(), this.repositoryProvider.get(), this.impressionProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get(), this.storeProvider.get());
    }

    /**
     * Same as calling the constructor, with parameters in its order. Each parameter has a distinct
     * generic type, so a misordered call fails to compile.
     */
    public static ServiceFactory create(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<GeneralEmitter> provider3, Provider<LicenseKey> provider4, Provider<PlayerEnvironment> provider5, Provider<SharedPreferences> provider6, Provider<HttpClient> provider7, Provider<Clock2> provider8) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
