/*
 * On each get call, fetches a HandlerClockFactory and a Context from their providers and
 * null-checks AssetHolder.instance. It then returns the object that mb.b_2.f yields for that
 * Context. Both provider values are checked by ql2.f before use.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.source3.HandlerClockFactory;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class MediaInstanceProvider implements ll.b_2 {

    public final Provider<HandlerClockFactory> dependencyCreatorProvider;
    public final Provider<Context> contextProvider;

    public MediaInstanceProvider(Provider<HandlerClockFactory> dependencyCreatorProvider, Provider<Context> contextProvider) {
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so their own scoping decides whether new objects
        // come back each time.
        HandlerClockFactory handlerClockFactory = dependencyCreatorProvider.get();
        Context context = this.contextProvider.get();
        Objects.requireNonNull(AssetHolder.instance);
        ql2.f(handlerClockFactory, "dependencyCreator");
        ql2.f(context, "context");
        mb.b_2 sharedInstance = mb.b_2.f(context);
        ql2.e(sharedInstance, "getSharedInstance(...)");
        return sharedInstance;
    }
}
