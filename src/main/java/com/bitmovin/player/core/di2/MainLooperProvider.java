/*
 * Returns the process main Looper, taken from the Context the injected provider yields on each get
 * call. The AppModule is only null-checked.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class MainLooperProvider implements ll.b_2 {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public MainLooperProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AppModule module = this.module;
        Objects.requireNonNull(module);
        ql2.f(context, "context");
        // The main looper is the same for the whole process, so every call returns the same Looper
        // whatever Context is passed.
        Looper mainLooper = context.getMainLooper();
        ql2.e(mainLooper, "getMainLooper(...)");
        return mainLooper;
    }
}
