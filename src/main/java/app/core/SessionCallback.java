package app.core;

/** Hears of the state of a measurement session. */
public interface SessionCallback {
}
