package app.core;

/** Tracks where an ad's view is on screen. */
public interface ViewTracker {
}
