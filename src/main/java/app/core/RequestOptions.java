package app.core;

/** Options of one ad request. */
public final class RequestOptions {
}
