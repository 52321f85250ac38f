package app.core;

/** The partner a measurement session is created for. */
public final class SessionConfig {
}
