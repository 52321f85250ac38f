package com.bitmovin.player.api.deficiency.exception;

public final class LicenseKeyMissingException extends RuntimeException {
    /**
     * Unchecked, so it can be thrown without being declared; carries no message.
     */
    public LicenseKeyMissingException() {
        super();
    }
}
