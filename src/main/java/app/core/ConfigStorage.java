package app.core;

/** Keeps the fetched configuration. */
public interface ConfigStorage {
}
