package app.core;

/** The source a client is set up from. */
public interface ClientSource {
}
