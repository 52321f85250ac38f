package com.bitmovin.player.api.deficiency.exception;

public final class DrmSessionException extends Exception {
    /**
     * Wraps the cause only; the message becomes the cause's toString, or null without a cause.
     */
    public DrmSessionException(Throwable cause) {
        super(cause);
    }
}
