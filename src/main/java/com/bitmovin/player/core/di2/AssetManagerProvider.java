/*
 * Supplies the application's AssetManager. Each get call pulls a Context from the injected
 * provider and returns that context's getAssets() result, so the Context must be available
 * whenever get runs.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class AssetManagerProvider implements ll.b_2 {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AssetManagerProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AppModule module = this.module;
        // The module is only null-checked; AppModule declares no members, so nothing else is taken
        // from it.
        Objects.requireNonNull(module);
        ql2.f(context, "context");
        AssetManager assetManager = context.getAssets();
        ql2.e(assetManager, "getAssets(...)");
        return assetManager;
    }
}
