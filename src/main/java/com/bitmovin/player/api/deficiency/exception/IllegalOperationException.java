package com.bitmovin.player.api.deficiency.exception;

public final class IllegalOperationException extends Exception {
    /**
     * Checked, unlike LicenseKeyMissingException, so callers must catch or declare it.
     */
    public IllegalOperationException(String message) {
        super(message);
    }
}
