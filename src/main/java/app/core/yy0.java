package app.core;

/** The ads SDK's ad cache. */
public final class yy0 {
}
