// Stands in for the IMA SDK's AdError: a failed ad request or playback with its numeric code.
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    private final int errorCodeNumber;

    public AdError(int errorCodeNumber, String message) {
        super(message);
        this.errorCodeNumber = errorCodeNumber;
    }

    public int getErrorCodeNumber() {
        return errorCodeNumber;
    }
}
