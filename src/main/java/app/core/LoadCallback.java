package app.core;

/** Told how a load went. */
public interface LoadCallback {
}
