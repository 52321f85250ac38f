package app.core;

/** The ad format module of a request component. */
public final class mn0 {
}
