/*
 * Builds a new NetworkRequestSender on every get call, fetching the ScopeProvider from the
 * injected Provider at that moment rather than at construction.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

public final class NetworkRequestSenderFactory implements ll.b_2 {
    public final Provider<ScopeProvider> scopeProvider;

    public NetworkRequestSenderFactory(Provider<ScopeProvider> provider) {
        this.scopeProvider = provider;
    }

    @Override
    public final Object get() {
        return new NetworkRequestSender(this.scopeProvider.get());
    }
}
