// Stands in for the mobile ads SDK's settings store over its settings source.
package app.core;

import app.runtime.SettingsSource;

public final class SettingsStore {
    public final SettingsSource source;

    public SettingsStore(SettingsSource source) {
        this.source = source;
    }
}
