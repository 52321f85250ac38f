/*
 * Opens a SharedPreferences file under a fixed name, using the Context from the injected provider
 * on each get call. The AppModule is only null-checked. The name is a literal, so every call and
 * every caller reach the same preferences file.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class SharedPreferencesProvider implements ll.b_2 {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public SharedPreferencesProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        AppModule module = this.module;
        Objects.requireNonNull(module);
        ql2.f(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to the calling app; changing the
        // name string would point to a different, empty file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
        ql2.e(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
