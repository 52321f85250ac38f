package app.core;

/** One event of an ad session. */
public final class AdEvent {
}
