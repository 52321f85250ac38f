package app.core;

/** Provides the config client. */
public interface ClientFactory extends ProviderRef<ConfigClient> {
}
