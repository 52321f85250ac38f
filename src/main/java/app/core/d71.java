package app.core;

/** Cached banner ads. */
public final class d71 {
}
