package app.core;

/** Sends an ad request. */
public interface RequestClient {
}
