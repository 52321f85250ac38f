package app.core;

/** State shared by the parts of one ad request. */
public final class SharedState {
}
