package app.core;

/** What signal collection needs to know about the request. */
public final class SignalContext {
}
