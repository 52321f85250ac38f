package app.core;

/** The optional rendering module of a request component. */
public final class bj1 {
}
