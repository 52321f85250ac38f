/*
 * Supplies one value, chosen by kind: a one-element set holding the lower-cased ad format, a new
 * SettingsStore built from the module's context and clock, a new AdListenerNotifier over a
 * provided set, or the module's aux component.
 */
package app.bridge;

import android.content.Context;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import app.core.AdListenerNotifier;
import app.core.Clock;
import app.core.ComponentModule;
import app.core.Provider2;
import app.core.SetProvider;
import app.core.SettingsModule;
import app.core.SettingsStore;
import app.runtime.SettingsSource;

public final class ProviderFactory implements Provider2 {
    // Selects which value this provider supplies
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> {
                AdRequestConfig adRequestConfig = (AdRequestConfig) this.source;
                // Fails fast with NullPointerException when no config was given, before the format
                // is read.
                Objects.requireNonNull(adRequestConfig);
                HashSet<String> hashSet = new HashSet<>();
                hashSet.add(adRequestConfig.adFormat.toLowerCase(Locale.ROOT));
                yield hashSet;
            }
            case 1 -> {
                SettingsModule module = (SettingsModule) this.source;
                // A new store and settings source are built on every get() call.
                SettingsStore settings = new SettingsStore(new SettingsSource((Context) module.context, (Clock) module.clock));
                yield settings;
            }
            case 2 -> {
                SetProvider setProvider = (SetProvider) this.source;
                yield new AdListenerNotifier(setProvider.get());
            }
            // Any kind other than 0, 1 or 2 returns this field, so source must then be a
            // ComponentModule.
            default -> ((ComponentModule) this.source).auxComponent;
        };
    }

    public ProviderFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
