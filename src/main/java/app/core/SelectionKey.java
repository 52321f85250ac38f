package app.core;

/** The track groups a selection override applies to. */
public final class SelectionKey {
}
