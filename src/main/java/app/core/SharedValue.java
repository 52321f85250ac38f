package app.core;

/** A value shared by the parts of one request. */
public final class SharedValue {
}
