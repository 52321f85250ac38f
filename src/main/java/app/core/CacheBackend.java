package app.core;

/** Stores what the ads cache keeps. */
public interface CacheBackend {
}
