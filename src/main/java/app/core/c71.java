package app.core;

/** Cached native ads. */
public final class c71 {
}
