package app.core;

/** The advertising ID client of the ads SDK. */
public final class x70 {
}
