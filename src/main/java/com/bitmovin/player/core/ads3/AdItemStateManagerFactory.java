/*
 * Builds a new AdItemStateManager on each get call, reading the scope provider at that moment, so
 * every manager starts with its own empty item map.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

import ll.b_2;

final public class AdItemStateManagerFactory implements b_2 {

    public final Provider<ScopeProvider> scopeProvider;

    public AdItemStateManagerFactory(Provider<ScopeProvider> scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new AdItemStateManager(scopeProvider.get());
    }

}
