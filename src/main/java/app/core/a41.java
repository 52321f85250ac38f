package app.core;

/** A waiting ad request. */
public final class a41 {
}
