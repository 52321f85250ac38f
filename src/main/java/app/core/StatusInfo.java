package app.core;

/** The state of an ad manager. */
public final class StatusInfo {
}
