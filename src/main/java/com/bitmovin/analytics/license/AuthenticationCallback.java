package com.bitmovin.analytics.license;

/**
 * Told the licence server's answer.
 */
public interface AuthenticationCallback {
    /**
     * LicenseCall calls this on the caller's thread or the HTTP client's thread.
     */
    void d(AuthenticationResponse response);
}
