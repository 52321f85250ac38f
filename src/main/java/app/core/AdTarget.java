package app.core;

/** What a session measures: a view or a web view. */
public interface AdTarget {
}
