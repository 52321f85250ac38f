package app.core;

/** Hears of the controlled media's state. */
public interface ControlCallback {
}
