package app.support;

/** Holds state shared by a helper's callers. */
public final class StateHolder {
}
