package app.core;

/** What is known about a load once it has started. */
public final class LoadMetadata {
}
