package app.core;

/** The ads SDK's event bus. */
public final class ey1 {
}
