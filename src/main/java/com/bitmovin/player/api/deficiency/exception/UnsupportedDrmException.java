package com.bitmovin.player.api.deficiency.exception;

public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString, or null if the cause is null.
     */
    public UnsupportedDrmException(Throwable cause) {
        super(cause);
    }
}
