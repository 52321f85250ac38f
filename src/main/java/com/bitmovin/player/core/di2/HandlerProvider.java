/*
 * Creates a new android Handler bound to the Looper supplied by the injected provider, so each get
 * call returns a distinct Handler. Work posted to that Handler runs on the thread of that Looper.
 * The AppModule is only null-checked.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class HandlerProvider implements ll.b_2 {

    public final AppModule module;
    public final Provider<Looper> looperProvider;

    public HandlerProvider(AppModule module, Provider<Looper> provider) {
        this.module = module;
        this.looperProvider = provider;
    }

    @Override
    public final Object get() {
        Looper looper = looperProvider.get();
        AppModule module = this.module;
        Objects.requireNonNull(module);
        ql2.f(looper, "looper");
        // A new Handler per call means callers sharing one Handler must keep the instance
        // themselves.
        return new Handler(looper);
    }
}
