package compat;

/** Set up when a client of the ads SDK is made. */
public interface ClientCallbacks {
}
