package app.core;

/** Query signals. */
public final class sx0 {
}
