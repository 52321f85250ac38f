package app.core;

/** Tracks an ad's correlation across requests. */
public interface Tracker {
}
