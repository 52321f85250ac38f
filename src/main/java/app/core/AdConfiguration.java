package app.core;

/** How a session's ad is configured. */
public final class AdConfiguration {
}
