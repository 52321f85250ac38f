/*
 * Dagger factory that makes a new ScreenSizeProvider on each get call, taking the Context from the
 * injected provider at that moment.
 */
package com.bitmovin.player.core.source3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenSizeProviderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ScreenSizeProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ScreenSizeProvider(context);
    }
}
