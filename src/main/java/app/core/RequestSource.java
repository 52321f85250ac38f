package app.core;

/** Supplies the payload sent once its service connection is up. */
public interface RequestSource {
    /**
     * Returns the bytes to send once the service connection is up.
     */
    byte[] getPayload();
}
