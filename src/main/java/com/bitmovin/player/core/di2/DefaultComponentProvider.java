/*
 * Supplies a new AdViewGroupHolder on each get call. The ProviderRegistry module is only
 * null-checked, so a null module makes get throw a NullPointerException.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdViewGroupHolder;

import java.util.Objects;

public final class DefaultComponentProvider implements ll.b_2 {

    public final ProviderRegistry module;

    public DefaultComponentProvider(ProviderRegistry module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProviderRegistry module = this.module;
        Objects.requireNonNull(module);
        return new AdViewGroupHolder();
    }
}
