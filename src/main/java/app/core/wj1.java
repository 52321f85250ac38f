package app.core;

/** The optional mediation module of a request component. */
public final class wj1 {
}
