package app.core;

/** Owns a list of strings. */
public interface ListOwner {
}
