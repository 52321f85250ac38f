package app.core;

/** The ad request module of a request component. */
public final class pq0 {
}
