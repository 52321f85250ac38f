package app.core;

/** A cache key. */
public final class yl1 {
}
