package app.core;

/** Receives the app events of an ad. */
public interface EventSink {
}
