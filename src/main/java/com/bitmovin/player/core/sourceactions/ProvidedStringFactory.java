/*
 * Factory whose get() builds a new SourceState from the provider's current string on each call.
 */
package com.bitmovin.player.core.sourceactions;

import javax.inject.Provider;

import ll.b_2;

public final class ProvidedStringFactory implements b_2 {
    public final Provider<String> provider;


    public ProvidedStringFactory(Provider<String> provider) {
        this.provider = provider;
    }


    @Override
    public final Object get() {
        return new SourceState((String) this.provider.get());
    }
}
