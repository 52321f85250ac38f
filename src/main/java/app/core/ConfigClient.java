package app.core;

/** Fetches the ads SDK's configuration. */
public interface ConfigClient {
}
