package app.core;

/** Sends events of one type to its listeners. */
public interface EventSource<T> {
}
