package app.core;

/** The ads SDK's consent state. */
public final class bc1 {
}
