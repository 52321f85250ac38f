package app.cast;

/**
 * Declares no fields or methods of its own.
 */
public final class DuplicateEntry {
}
