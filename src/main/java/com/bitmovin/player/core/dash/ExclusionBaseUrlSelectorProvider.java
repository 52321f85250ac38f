/*
 * Dagger factory that makes a fresh ExclusionBaseUrlSelector per get() call, wrapping whichever
 * BaseUrlExclusionList the injected provider returns at that time.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExclusionBaseUrlSelectorProvider implements Factory {
    public final Provider<BaseUrlExclusionList> baseUrlExclusionListProvider;

    public ExclusionBaseUrlSelectorProvider(Provider<BaseUrlExclusionList> provider) {
        baseUrlExclusionListProvider = provider;
    }

    @Override
    public final Object get() {
        return new ExclusionBaseUrlSelector(baseUrlExclusionListProvider.get());
    }
}
