package app.core;

/** What is known about one ad request. */
public final class AdRequestInfo {
}
