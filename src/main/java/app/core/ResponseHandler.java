package app.core;

/** Handles the response of an ad request. */
public interface ResponseHandler {
}
