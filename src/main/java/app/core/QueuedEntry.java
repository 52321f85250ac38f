package app.core;

/** An entry waiting in the cache's queue. */
public final class QueuedEntry {
}
