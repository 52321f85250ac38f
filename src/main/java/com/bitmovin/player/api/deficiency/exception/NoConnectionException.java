package com.bitmovin.player.api.deficiency.exception;

public final class NoConnectionException extends Exception {
    /**
     * Checked; carries a message only, with no cause to chain.
     */
    public NoConnectionException(String message) {
        super(message);
    }
}
