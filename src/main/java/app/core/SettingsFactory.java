package app.core;

import settings.SettingsSource;

/** Provides the settings source. */
public interface SettingsFactory extends ProviderRef<SettingsSource> {
}
