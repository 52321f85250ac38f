package app.core;

/** A measurement session of one ad. */
public interface AdSession {
}
